// Stand-in for media3's PlaybackParameters.
package c0;

public final class B_2 {
}
