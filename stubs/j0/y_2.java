// Stand-in for media3's ExoPlayer implementation (its playback info).
package j0;

public final class y_2 {
    public final PlaybackInfo a;

    public y_2(PlaybackInfo playbackInfo) {
        this.a = playbackInfo;
    }
}
