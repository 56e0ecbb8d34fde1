// Stand-in for androidx.webkit's WebMessageCompat (text or array-buffer data).
package K1;

public final class c_2 {
    public final String data;
    public final byte[] arrayBuffer;

    public c_2(String data) {
        this.data = data;
        this.arrayBuffer = null;
    }

    public c_2(byte[] arrayBuffer) {
        this.data = null;
        this.arrayBuffer = arrayBuffer;
    }
}
