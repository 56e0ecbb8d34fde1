// Stand-in for androidx.webkit's JavaScriptReplyProxy (over its boundary interface).
package app.interop;

public final class g_2 {
    public final Object boundary;

    public g_2(Object boundary) {
        this.boundary = boundary;
    }
}
