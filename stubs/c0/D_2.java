// Stand-in for media3's PlaybackException.
package c0;

public final class D_2 {
}
