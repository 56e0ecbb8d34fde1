// Stand-in for androidx.webkit's WebMessageCompat (text or array-buffer data, and its ports).
package androidx.webkit;

import androidx.webkit.internal.WebMessagePortImpl;

public final class WebMessageCompat {
    public final String data;
    public final byte[] arrayBuffer;
    public final WebMessagePortImpl[] ports;

    public WebMessageCompat(String data, WebMessagePortImpl[] ports) {
        this.data = data;
        this.arrayBuffer = null;
        this.ports = ports;
    }

    public WebMessageCompat(byte[] arrayBuffer, WebMessagePortImpl[] ports) {
        // The library's getData throws instead for array-buffer messages.
        this.data = null;
        this.arrayBuffer = arrayBuffer;
        this.ports = ports;
    }
}
