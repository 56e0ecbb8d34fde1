// Stand-in for androidx.webkit's WebMessageCompat (text or array-buffer data, and its ports).
package K1;

public final class c_2 {
    public final String data;
    public final byte[] arrayBuffer;
    public final B0.d_2[] ports;

    public c_2(String data, B0.d_2[] ports) {
        this.data = data;
        this.arrayBuffer = null;
        this.ports = ports;
    }

    public c_2(byte[] arrayBuffer, B0.d_2[] ports) {
        this.data = null;
        this.arrayBuffer = arrayBuffer;
        this.ports = ports;
    }
}
