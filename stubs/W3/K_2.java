// Stand-in for the Result value that webview_flutter_android hands to its callbacks.
package W3;

public final class K_2 {
    public final Object b;
    public final Throwable c;
    public final boolean d;

    public K_2(Object value, Throwable exception, boolean isFailure) {
        this.b = value;
        this.c = exception;
        this.d = isFailure;
    }
}
