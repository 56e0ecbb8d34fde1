// Stand-in for androidx.webkit's peer factory: creates the JavaScriptReplyProxy of a boundary object.
package X1;

import java.util.concurrent.Callable;

public final class y_2 implements Callable<Object> {
    private final Object boundary;
    private final int kind;

    public y_2(Object boundary, int kind) {
        this.boundary = boundary;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new app.interop.g_2(boundary);
    }
}
