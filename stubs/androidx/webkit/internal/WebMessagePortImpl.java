// Stand-in for androidx.webkit's WebMessagePortImpl (its boundary port).
package androidx.webkit.internal;

public final class WebMessagePortImpl {
    public Object j;
}
