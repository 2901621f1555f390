/*
 * Stand-in for a sound device: it plays nothing. Used only on the test class path (stubs/), so that
 * Java Sound offers a Clip and a SourceDataLine on build machines that have no sound card.
 */
package silentsound;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;

/**
 * A mixer with any number of source lines: {@link SilentClip}s and {@link SilentSourceDataLine}s
 * for every PCM encoding (signed, unsigned, float; either byte order; any rate, size and channel
 * count). It has no target (capture) lines, no controls and no synchronisation.
 */
public final class SilentMixer implements Mixer {

    private static final int NS = AudioSystem.NOT_SPECIFIED;

    static final Mixer.Info INFO = new Mixer.Info("Silent mixer", "silentsound (test stub)",
            "Stand-in sound device that plays nothing", "1.0") {
    };

    /** Every PCM format, each field left open; the format in a line request must match one. */
    private static final AudioFormat[] PCM_FORMATS = {
        new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, NS, NS, NS, NS, NS, false),
        new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, NS, NS, NS, NS, NS, true),
        new AudioFormat(AudioFormat.Encoding.PCM_UNSIGNED, NS, NS, NS, NS, NS, false),
        new AudioFormat(AudioFormat.Encoding.PCM_UNSIGNED, NS, NS, NS, NS, NS, true),
        new AudioFormat(AudioFormat.Encoding.PCM_FLOAT, NS, NS, NS, NS, NS, false),
        new AudioFormat(AudioFormat.Encoding.PCM_FLOAT, NS, NS, NS, NS, NS, true),
    };

    private static final DataLine.Info SOURCE_DATA_LINE_INFO =
            new DataLine.Info(SourceDataLine.class, PCM_FORMATS, NS, NS);
    private static final DataLine.Info CLIP_INFO = new DataLine.Info(Clip.class, PCM_FORMATS, NS, NS);
    private static final Line.Info[] SOURCE_INFOS = {SOURCE_DATA_LINE_INFO, CLIP_INFO};

    /** What a line reports before it is opened when its request named no complete format. */
    static final AudioFormat DEFAULT_FORMAT = new AudioFormat(44100f, 16, 2, true, false);

    private static final SilentMixer INSTANCE = new SilentMixer();

    private final Line.Info lineInfo = new Line.Info(Mixer.class);
    private final List<Line> openLines = new CopyOnWriteArrayList<Line>();
    private volatile boolean open;

    private SilentMixer() {
    }

    static SilentMixer getInstance() {
        return INSTANCE;
    }

    /** True for a fully specified PCM format, the only kind a line can be opened with. */
    static boolean isPlayable(AudioFormat format) {
        if (format == null || format.getSampleRate() <= 0 || format.getChannels() <= 0
                || format.getSampleSizeInBits() <= 0 || format.getFrameSize() <= 0) {
            return false;
        }
        for (AudioFormat pcm : PCM_FORMATS) {
            if (format.matches(pcm)) {
                return true;
            }
        }
        return false;
    }

    void lineOpened(Line line) {
        if (!openLines.contains(line)) {
            openLines.add(line);
        }
    }

    void lineClosed(Line line) {
        openLines.remove(line);
    }

    // --- Mixer -------------------------------------------------------------------------------

    @Override
    public Mixer.Info getMixerInfo() {
        return INFO;
    }

    @Override
    public Line.Info[] getSourceLineInfo() {
        return SOURCE_INFOS.clone();
    }

    @Override
    public Line.Info[] getTargetLineInfo() {
        return new Line.Info[0];
    }

    @Override
    public Line.Info[] getSourceLineInfo(Line.Info info) {
        List<Line.Info> found = new java.util.ArrayList<Line.Info>();
        for (Line.Info s : SOURCE_INFOS) {
            if (info.matches(s)) {
                found.add(s);
            }
        }
        return found.toArray(new Line.Info[0]);
    }

    @Override
    public Line.Info[] getTargetLineInfo(Line.Info info) {
        return new Line.Info[0];
    }

    /** A request is supported when it matches the clip or the source data line description. */
    @Override
    public boolean isLineSupported(Line.Info info) {
        if (info == null) {
            return false;
        }
        for (Line.Info s : SOURCE_INFOS) {
            if (info.matches(s)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Line getLine(Line.Info info) throws LineUnavailableException {
        if (!isLineSupported(info)) {
            throw new IllegalArgumentException("Line unsupported: " + info);
        }
        Class<?> type = info.getLineClass();
        AudioFormat format = DEFAULT_FORMAT;
        if (info instanceof DataLine.Info) {
            AudioFormat[] asked = ((DataLine.Info) info).getFormats();
            if (asked.length > 0 && isPlayable(asked[0])) {
                format = asked[0];
            }
        }
        if (type == Clip.class) {
            return new SilentClip(this, CLIP_INFO, format);
        }
        if (type.isAssignableFrom(SourceDataLine.class)) {
            return new SilentSourceDataLine(this, SOURCE_DATA_LINE_INFO, format);
        }
        return new SilentClip(this, CLIP_INFO, format);
    }

    /** Any number of lines. */
    @Override
    public int getMaxLines(Line.Info info) {
        return isLineSupported(info) ? AudioSystem.NOT_SPECIFIED : 0;
    }

    @Override
    public Line[] getSourceLines() {
        return openLines.toArray(new Line[0]);
    }

    @Override
    public Line[] getTargetLines() {
        return new Line[0];
    }

    @Override
    public void synchronize(Line[] lines, boolean maintainSync) {
        throw new IllegalArgumentException("Synchronization not supported by this mixer.");
    }

    @Override
    public void unsynchronize(Line[] lines) {
        throw new IllegalArgumentException("Synchronization not supported by this mixer.");
    }

    @Override
    public boolean isSynchronizationSupported(Line[] lines, boolean maintainSync) {
        return false;
    }

    // --- Line (the mixer itself) ---------------------------------------------------------------

    @Override
    public Line.Info getLineInfo() {
        return lineInfo;
    }

    @Override
    public void open() {
        open = true;
    }

    /** Closes the mixer and every line it has open. */
    @Override
    public void close() {
        open = false;
        for (Line line : openLines) {
            line.close();
        }
    }

    @Override
    public boolean isOpen() {
        return open;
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
    }

    @Override
    public void removeLineListener(LineListener listener) {
    }
}
