// Stand-in for media3's LoadEventInfo.
package z0;

public final class z_2 {
}
