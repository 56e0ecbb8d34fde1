/*
 * Holds the scope, input and bound arguments of a script function and runs it when a wrapped
 * player reports it is prepared. The call passes this callback, the listener wrapper and the
 * MediaPlayer after the bound arguments, combined through WebViewBridge.concatArgs.
 */
package ads.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class ScriptPreparedCallback implements PreparedCallback {
    public final WebViewBridge runtime;
    public final ScriptExecutor executor;
    public final VariableScope scope;
    public final ActionInput context;
    public final List args;

    public ScriptPreparedCallback(WebViewBridge runtime, ScriptExecutor executor, VariableScope scope, ActionInput context, List args) {
        this.runtime = runtime;
        this.executor = executor;
        this.scope = scope;
        this.context = context;
        this.args = args;
    }

    @Override
    public final void onPrepared(PreparedListenerWrapper listener, MediaPlayer mediaPlayer) {
        ArrayList evalArgs = WebViewBridge.concatArgs(this.runtime, this.args, new Object[]{this, listener, mediaPlayer});
        // The executor's value is ignored, because onPrepared returns nothing.
        this.executor.resolve(this.scope, this.context, evalArgs);
    }
}
