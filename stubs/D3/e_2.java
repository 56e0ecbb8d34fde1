// Stand-in for Flutter's image-decode options.
package D3;

public final class e_2 {
}
