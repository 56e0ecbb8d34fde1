// Stand-in for media3's CueGroup.
package e0;

public final class c_2 {
}
