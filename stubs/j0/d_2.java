// Stand-in for media3's DecoderCounters (dropped and played frames).
package j0;

public final class d_2 {
    public final int g;
    public final int e;

    public d_2(int droppedFrames, int renderedFrames) {
        this.g = droppedFrames;
        this.e = renderedFrames;
    }
}
