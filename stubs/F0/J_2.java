// Stand-in for media3's AudioRendererEventListener.EventDispatcher (handler and listener).
package F0;

import android.os.Handler;

import java.util.function.Consumer;

/**
 * The listener here takes only an Exception, unlike media3's, which is an
 * AudioRendererEventListener.
 */
public final class J_2 {
    public final Handler a;
    public final Consumer<Exception> b;

    public J_2(Handler handler, Consumer<Exception> listener) {
        this.a = handler;
        this.b = listener;
    }
}
