// Stand-in for media3's MediaCodecAudioRenderer (its event dispatcher).
package l0;

public final class I_2 {
    public final F0.J_2 R0;

    public I_2(F0.J_2 eventDispatcher) {
        this.R0 = eventDispatcher;
    }
}
