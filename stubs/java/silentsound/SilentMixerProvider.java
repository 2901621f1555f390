/*
 * Stand-in for a sound device: it plays nothing. Used only on the test class path (stubs/), so that
 * Java Sound offers a Clip and a SourceDataLine on build machines that have no sound card.
 */
package silentsound;

import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

/**
 * Registered in META-INF/services/javax.sound.sampled.spi.MixerProvider; offers the one
 * {@link SilentMixer}.
 */
public final class SilentMixerProvider extends MixerProvider {

    @Override
    public Mixer.Info[] getMixerInfo() {
        return new Mixer.Info[] {SilentMixer.INFO};
    }

    /** A null info asks for this provider's default mixer. */
    @Override
    public Mixer getMixer(Mixer.Info info) {
        if (info == null || info == SilentMixer.INFO) {
            return SilentMixer.getInstance();
        }
        throw new IllegalArgumentException("Mixer not supported: " + info);
    }
}
