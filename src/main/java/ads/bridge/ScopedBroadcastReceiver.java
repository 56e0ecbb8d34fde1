/*
 * BroadcastReceiver that hands each broadcast to a ScriptExecutor, together with the scope,
 * request context and arguments saved at construction. When synchronous is set, it resolves inside
 * onReceive. Otherwise it posts a DeferredTask carrying this receiver, the context and the intent
 * to the Dispatcher.
 */
package ads.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class ScopedBroadcastReceiver extends BroadcastReceiver {
    public final WebViewBridge owner;
    public final boolean synchronous;
    public final ScriptExecutor listener;
    public final VariableScope callStack;
    public final ActionInput requestContext;
    public final List arguments;

    public ScopedBroadcastReceiver(WebViewBridge owner,
                                   ScriptExecutor listener,
                                   ActionInput requestContext,
                                   VariableScope callStack,
                                   List arguments,
                                   boolean synchronous) {
        this.owner = owner;
        this.synchronous = synchronous;
        this.listener = listener;
        this.callStack = callStack;
        this.requestContext = requestContext;
        this.arguments = arguments;
    }

    @Override
    public final void onReceive(Context context, final Intent intent) {
        if (synchronous) {
            WebViewBridge webViewBridge = owner;
            // concatArgs appends the receiver itself, the context and the intent after the stored
            // arguments.
            Object[] extra = {this, context, intent};
            List args = WebViewBridge.concatArgs(webViewBridge, arguments, extra);
            listener.resolve(callStack, requestContext, args);
        } else {
            // On this path onReceive returns at once, and the handling happens when the dispatcher
            // runs the task.
            Dispatcher.post(new DeferredTask(this, context, intent, 19));
        }
    }
}
