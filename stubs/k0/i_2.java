// Stand-in for media3's MediaMetricsListener fields that the events update.
package k0;

public final class i_2 {
    public c0.G_2 o;
    public int y;
    public int z;
    public int w;
}
