/*
 * Stand-in for a sound device: it plays nothing. Used only on the test class path (stubs/), so that
 * Java Sound offers a Clip and a SourceDataLine on build machines that have no sound card.
 */
package silentsound;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;

/**
 * A clip that keeps a copy of its data, its frame length, the frame position it is given and its
 * loop points, and plays nothing: start() and loop() only set it running, and it runs (without
 * moving its position) until stop() or close(). drain() and flush() have nothing to do.
 */
final class SilentClip extends SilentLine implements Clip {

    private byte[] data;
    private int frameLength;
    private int framePosition;
    private int loopStart;
    private int loopEnd = -1;
    private int loopCount;

    SilentClip(SilentMixer mixer, DataLine.Info info, AudioFormat defaultFormat) {
        super(mixer, info, defaultFormat);
    }

    @Override
    public void open(AudioFormat audioFormat, byte[] bytes, int offset, int length) {
        checkPlayable(audioFormat);
        int frameSize = frameSizeOf(audioFormat);
        if (length < 0 || length % frameSize != 0) {
            throw new IllegalArgumentException("Buffer size does not represent an integral number of sample frames: "
                    + length + " bytes, frame size " + frameSize);
        }
        if (offset < 0 || offset + length > bytes.length) {
            throw new ArrayIndexOutOfBoundsException("offset " + offset + ", length " + length
                    + ", array length " + bytes.length);
        }
        synchronized (lock) {
            if (open) {
                throw new IllegalStateException("Clip is already open with format " + format
                        + " and frame length of " + frameLength);
            }
            data = new byte[length];
            System.arraycopy(bytes, offset, data, 0, length);
            frameLength = length / frameSize;
            framePosition = 0;
            loopStart = 0;
            loopEnd = -1;
            loopCount = 0;
        }
        opened(audioFormat, length);
    }

    /** Reads the whole stream (its stated frame length, or to its end) and opens with that. */
    @Override
    public void open(AudioInputStream stream) throws IOException {
        AudioFormat audioFormat = stream.getFormat();
        checkPlayable(audioFormat);
        if (isOpen()) {
            throw new IllegalStateException("Clip is already open with format " + getFormat()
                    + " and frame length of " + getFrameLength());
        }
        int frameSize = frameSizeOf(audioFormat);
        long frames = stream.getFrameLength();
        long limit = frames == AudioSystem.NOT_SPECIFIED ? Long.MAX_VALUE : frames * frameSize;
        if (limit != Long.MAX_VALUE && limit > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Audio data too long for a clip: " + frames + " frames");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096 - 4096 % frameSize];
        long total = 0;
        while (total < limit) {
            int n = stream.read(buf, 0, (int) Math.min(buf.length, limit - total));
            if (n < 0) {
                break;
            }
            out.write(buf, 0, n);
            total += n;
        }
        byte[] bytes = out.toByteArray();
        open(audioFormat, bytes, 0, bytes.length - bytes.length % frameSize);
    }

    /** A clip needs its data: as in the JDK, the plain open() is refused. */
    @Override
    public void open() {
        throw new IllegalArgumentException("illegal call to open() in interface Clip");
    }

    @Override
    protected void onClose() {
        data = null;
    }

    @Override
    public int getFrameLength() {
        synchronized (lock) {
            return open ? frameLength : AudioSystem.NOT_SPECIFIED;
        }
    }

    @Override
    public long getMicrosecondLength() {
        synchronized (lock) {
            return open ? (long) (frameLength * 1000000.0 / format.getFrameRate()) : AudioSystem.NOT_SPECIFIED;
        }
    }

    @Override
    public void setFramePosition(int frames) {
        synchronized (lock) {
            framePosition = Math.max(0, Math.min(frames, frameLength));
        }
    }

    @Override
    public void setMicrosecondPosition(long microseconds) {
        float rate = getFormat().getFrameRate();
        setFramePosition((int) Math.min(Integer.MAX_VALUE, microseconds * (double) rate / 1000000.0));
    }

    @Override
    public long getLongFramePosition() {
        synchronized (lock) {
            return framePosition;
        }
    }

    @Override
    public void setLoopPoints(int start, int end) {
        synchronized (lock) {
            if (start < 0 || start >= frameLength) {
                throw new IllegalArgumentException("illegal value for start: " + start);
            }
            if (end >= frameLength) {
                throw new IllegalArgumentException("illegal value for end: " + end);
            }
            if (end != -1 && end < start) {
                throw new IllegalArgumentException("End position " + end + "  preceeds start position " + start);
            }
            loopStart = start;
            loopEnd = end;
        }
    }

    /** Remembers the count (LOOP_CONTINUOUSLY is -1) and starts the clip. */
    @Override
    public void loop(int count) {
        synchronized (lock) {
            if (!open) {
                return;
            }
            loopCount = count;
        }
        start();
    }

    /** The data of a clip is all "in the buffer": nothing can be written to it. */
    @Override
    public int available() {
        return 0;
    }

    @Override
    public void drain() {
    }

    @Override
    public void flush() {
    }

    @Override
    public String toString() {
        return "SilentClip[" + format + ", " + frameLength + " frames" + (running ? ", running" : "") + "]";
    }
}
