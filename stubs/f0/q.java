// Stand-in for media3's ParsableByteArray.
package f0;

public final class q {
    public final byte[] data;
    public int position;

    public q(byte[] data) {
        this.data = data;
    }
}
