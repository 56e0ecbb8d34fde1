// Stand-in for media3's MediaLoadData (its track type).
package w0;

public final class g_2 {
    public final int a;

    public g_2(int trackType) {
        this.a = trackType;
    }
}
