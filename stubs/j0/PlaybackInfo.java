// Stand-in for media3's PlaybackInfo (its playback parameters).
package j0;

public final class PlaybackInfo {
    public final c0.B_2 S;

    public PlaybackInfo(c0.B_2 playbackParameters) {
        this.S = playbackParameters;
    }
}
