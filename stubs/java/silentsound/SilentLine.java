/*
 * Stand-in for a sound device: it plays nothing. Used only on the test class path (stubs/), so that
 * Java Sound offers a Clip and a SourceDataLine on build machines that have no sound card.
 */
package silentsound;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;

/**
 * What {@link SilentClip} and {@link SilentSourceDataLine} share: the open / running state, the
 * format and buffer size, and the line listeners. Like the JDK's own lines it sends OPEN, START,
 * STOP and CLOSE events (closing a running line sends STOP, then CLOSE); here they are delivered
 * at once on the calling thread, after the state has changed. A line is active exactly while it
 * is running. There are no controls.
 */
abstract class SilentLine implements DataLine {

    /** Guards the state of the line; writers and drainers wait on it. */
    protected final Object lock = new Object();

    private final SilentMixer mixer;
    private final DataLine.Info info;
    private final List<LineListener> listeners = new CopyOnWriteArrayList<LineListener>();

    protected AudioFormat format;
    protected int bufferSize = AudioSystem.NOT_SPECIFIED;
    protected boolean open;
    protected boolean running;

    SilentLine(SilentMixer mixer, DataLine.Info info, AudioFormat defaultFormat) {
        this.mixer = mixer;
        this.info = info;
        this.format = defaultFormat;
    }

    /** Called under the lock when the line starts running. */
    protected void onStart() {
    }

    /** Called under the lock just before the line stops running. */
    protected void onStop() {
    }

    /** Called under the lock when the line closes, after onStop if it was running. */
    protected void onClose() {
    }

    /** Marks the line open with the given format and buffer size, and sends OPEN. */
    protected final void opened(AudioFormat openFormat, int openBufferSize) {
        synchronized (lock) {
            format = openFormat;
            bufferSize = openBufferSize;
            open = true;
        }
        mixer.lineOpened(this);
        fire(LineEvent.Type.OPEN);
    }

    protected static int frameSizeOf(AudioFormat f) {
        return f.getFrameSize() > 0 ? f.getFrameSize()
                : ((f.getSampleSizeInBits() + 7) / 8) * Math.max(1, f.getChannels());
    }

    protected static void checkPlayable(AudioFormat f) {
        if (!SilentMixer.isPlayable(f)) {
            throw new IllegalArgumentException("Format not supported (a fully specified PCM format is needed): " + f);
        }
    }

    protected final void fire(LineEvent.Type type) {
        if (listeners.isEmpty()) {
            return;
        }
        LineEvent event = new LineEvent(this, type, getLongFramePosition());
        for (LineListener l : listeners) {
            l.update(event);
        }
    }

    // --- DataLine ----------------------------------------------------------------------------

    @Override
    public void start() {
        synchronized (lock) {
            if (!open || running) {
                return;
            }
            running = true;
            onStart();
            lock.notifyAll();
        }
        fire(LineEvent.Type.START);
    }

    @Override
    public void stop() {
        synchronized (lock) {
            if (!open || !running) {
                return;
            }
            onStop();
            running = false;
            lock.notifyAll();
        }
        fire(LineEvent.Type.STOP);
    }

    @Override
    public boolean isRunning() {
        synchronized (lock) {
            return running;
        }
    }

    @Override
    public boolean isActive() {
        return isRunning();
    }

    @Override
    public AudioFormat getFormat() {
        synchronized (lock) {
            return format;
        }
    }

    @Override
    public int getBufferSize() {
        synchronized (lock) {
            return bufferSize;
        }
    }

    @Override
    public int getFramePosition() {
        return (int) getLongFramePosition();
    }

    @Override
    public long getMicrosecondPosition() {
        float rate = getFormat().getFrameRate();
        return rate > 0 ? (long) (getLongFramePosition() * 1000000.0 / rate) : 0L;
    }

    @Override
    public float getLevel() {
        return AudioSystem.NOT_SPECIFIED;
    }

    // --- Line --------------------------------------------------------------------------------

    @Override
    public DataLine.Info getLineInfo() {
        return info;
    }

    @Override
    public void close() {
        boolean wasRunning;
        synchronized (lock) {
            if (!open) {
                return;
            }
            wasRunning = running;
            if (running) {
                onStop();
                running = false;
            }
            open = false;
            onClose();
            lock.notifyAll();
        }
        mixer.lineClosed(this);
        if (wasRunning) {
            fire(LineEvent.Type.STOP);
        }
        fire(LineEvent.Type.CLOSE);
    }

    @Override
    public boolean isOpen() {
        synchronized (lock) {
            return open;
        }
    }

    @Override
    public Control[] getControls() {
        return new Control[0];
    }

    @Override
    public boolean isControlSupported(Control.Type control) {
        return false;
    }

    @Override
    public Control getControl(Control.Type control) {
        throw new IllegalArgumentException("Unsupported control type: " + control);
    }

    @Override
    public void addLineListener(LineListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeLineListener(LineListener listener) {
        listeners.remove(listener);
    }
}
