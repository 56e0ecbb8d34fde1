/*
 * Stores what a script function needs: its executor, scope, input and bound arguments. On each
 * seek-complete event it passes this callback, the wrapper and the MediaPlayer, joined to the
 * bound arguments by WebViewBridge.concatArgs, to the executor's resolve.
 */
package ads.bridge;

import android.media.MediaPlayer;

import java.util.List;

/** A script function run when a wrapped player finishes a seek. */
public final class ScriptSeekCompleteCallback implements SeekCompleteCallback {
    public final WebViewBridge runtime;
    public final ScriptExecutor executor;
    public final VariableScope scope;
    public final ActionInput context;
    public final List args;

    public ScriptSeekCompleteCallback(WebViewBridge runtime, ScriptExecutor executor, VariableScope scope, ActionInput context, List args) {
        this.runtime = runtime;
        this.executor = executor;
        this.scope = scope;
        this.context = context;
        this.args = args;
    }

    @Override
    public final void onPlayerEvent(SeekCompleteListenerWrapper wrapper, MediaPlayer mediaPlayer) {
        // The resolved value is discarded, since the event returns nothing.
        this.executor.resolve(this.scope, this.context, WebViewBridge.concatArgs(this.runtime, this.args, this, wrapper, mediaPlayer));
    }
}
