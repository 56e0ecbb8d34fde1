// Stand-in for media3's AudioAttributes.
package c0;

public final class d_2 {
}
