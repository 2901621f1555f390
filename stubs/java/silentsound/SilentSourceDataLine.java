/*
 * Stand-in for a sound device: it plays nothing. Used only on the test class path (stubs/), so that
 * Java Sound offers a Clip and a SourceDataLine on build machines that have no sound card.
 */
package silentsound;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.SourceDataLine;

/**
 * A source data line that takes what is written and discards it. While running it "plays" its
 * buffer at the format's frame rate (only a clock, no sound), so write() blocks like a real line
 * once the buffer is full: a writer such as the JDK's software synthesizer then loops at the
 * pace of real time instead of spinning. Stopped, write() takes what fits and returns; closed,
 * it takes nothing. The frame position counts the frames "played".
 */
final class SilentSourceDataLine extends SilentLine implements SourceDataLine {

    /** Buffer given to open() without a size: half a second. */
    private static final float DEFAULT_BUFFER_SECONDS = 0.5f;

    private int frameSize = 1;
    private long writtenFrames;
    private long playedFrames;
    /** While running: the time at which playedFrames was last brought up to date. */
    private long clockNanos;

    SilentSourceDataLine(SilentMixer mixer, DataLine.Info info, AudioFormat defaultFormat) {
        super(mixer, info, defaultFormat);
    }

    @Override
    public void open() {
        open(getFormat(), AudioSystem.NOT_SPECIFIED);
    }

    @Override
    public void open(AudioFormat audioFormat) {
        open(audioFormat, AudioSystem.NOT_SPECIFIED);
    }

    @Override
    public void open(AudioFormat audioFormat, int requestedBufferSize) {
        checkPlayable(audioFormat);
        int fs = frameSizeOf(audioFormat);
        int size = requestedBufferSize > 0 ? requestedBufferSize
                : (int) (audioFormat.getFrameRate() * DEFAULT_BUFFER_SECONDS) * fs;
        size = Math.max(fs, size - size % fs);
        synchronized (lock) {
            if (open) {
                if (!audioFormat.matches(format)) {
                    throw new IllegalStateException("Line is already open with format " + format
                            + " and bufferSize " + bufferSize);
                }
                return;
            }
            frameSize = fs;
            writtenFrames = 0;
            playedFrames = 0;
        }
        opened(audioFormat, size);
    }

    /** Under the lock: moves the play position on by the time elapsed, no further than written. */
    private void advance() {
        if (!running) {
            return;
        }
        long now = System.nanoTime();
        long frames = (long) ((now - clockNanos) * (double) format.getFrameRate() / 1e9);
        if (frames <= 0) {
            return;
        }
        long queued = writtenFrames - playedFrames;
        if (frames >= queued) {
            playedFrames = writtenFrames; // ran dry: the clock restarts with the next data
            clockNanos = now;
        } else {
            playedFrames += frames;
            clockNanos += (long) (frames * 1e9 / format.getFrameRate());
        }
    }

    /** Under the lock: milliseconds until the given number of queued frames has played. */
    private long millisFor(long frames) {
        return Math.max(1L, (long) Math.ceil(frames * 1000.0 / format.getFrameRate()));
    }

    @Override
    protected void onStart() {
        clockNanos = System.nanoTime();
    }

    @Override
    protected void onStop() {
        advance();
    }

    @Override
    protected void onClose() {
        writtenFrames = playedFrames;
    }

    /** Returns the number of bytes taken (all of len unless the line stops or closes). */
    @Override
    public int write(byte[] b, int off, int len) {
        synchronized (lock) {
            if (len % frameSize != 0) {
                throw new IllegalArgumentException("illegal request to write non-integral number of frames ("
                        + len + " bytes, frameSize = " + frameSize + " bytes)");
            }
            if (len < 0 || off < 0 || off + len > b.length) {
                throw new ArrayIndexOutOfBoundsException("off " + off + ", len " + len + ", array length " + b.length);
            }
            int taken = 0;
            while (taken < len && open) {
                advance();
                long freeFrames = bufferSize / frameSize - (writtenFrames - playedFrames);
                if (freeFrames > 0) {
                    long n = Math.min(freeFrames, (len - taken) / frameSize);
                    writtenFrames += n;
                    taken += (int) n * frameSize;
                    continue;
                }
                if (!running) {
                    break; // full and stopped: hand back what was taken
                }
                long wanted = Math.min((len - taken) / frameSize, bufferSize / frameSize / 4 + 1);
                try {
                    lock.wait(millisFor(wanted));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            return taken;
        }
    }

    /** Bytes that can be written without blocking. */
    @Override
    public int available() {
        synchronized (lock) {
            if (!open) {
                return 0;
            }
            advance();
            return (int) (bufferSize - (writtenFrames - playedFrames) * frameSize);
        }
    }

    /** Waits, while running, until the buffer has "played" out. */
    @Override
    public void drain() {
        synchronized (lock) {
            while (open && running) {
                advance();
                long queued = writtenFrames - playedFrames;
                if (queued <= 0) {
                    return;
                }
                try {
                    lock.wait(millisFor(queued));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    /** Drops what is queued. */
    @Override
    public void flush() {
        synchronized (lock) {
            advance();
            writtenFrames = playedFrames;
            lock.notifyAll();
        }
    }

    @Override
    public long getLongFramePosition() {
        synchronized (lock) {
            advance();
            return playedFrames;
        }
    }

    @Override
    public String toString() {
        return "SilentSourceDataLine[" + format + ", buffer " + bufferSize + " bytes" + (running ? ", running" : "") + "]";
    }
}
