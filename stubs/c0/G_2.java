// Stand-in for media3's PlaybackException as held by the metrics listener.
package c0;

public final class G_2 {
}
