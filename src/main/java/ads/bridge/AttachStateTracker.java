/*
 * Listens for a view being attached to or detached from a window. It resolves the matching script
 * template with arguments that WebViewBridge.concatArgs builds from the stored list, this tracker
 * and the view. Resolution either runs in place in the event scope or is wrapped in a DeferredTask
 * and posted to the Dispatcher. Failures caught here are reported under the logger's name.
 */
package ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class AttachStateTracker implements View.OnAttachStateChangeListener {

    public final WebViewBridge invoker;
    public final ScriptExecutor onAttach;
    public final ScriptExecutor onDetach;
    public final List args;
    public final boolean async;
    public final VariableScope eventScope;
    public final ActionInput logger;

    public AttachStateTracker(WebViewBridge invoker, ScriptExecutor onAttach, ScriptExecutor onDetach, List args,  boolean async, VariableScope eventScope, ActionInput logger) {
        this.invoker = invoker;
        this.onAttach = onAttach;
        this.onDetach = onDetach;
        this.args = args;
        this.async = async;
        this.eventScope = eventScope;
        this.logger = logger;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        dispatch(onAttach, v);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        dispatch(onDetach, v);
    }

    /**
     * Both callbacks share this method, so attach and detach differ only in which template runs.
     */
    public final void dispatch(ScriptExecutor template, View view) {
        final ActionInput logger = this.logger;
        try {
            final ArrayList newArgs = WebViewBridge.concatArgs(invoker, args, this, view);
            // Resolve directly when the flag is set, otherwise hand the work to the dispatcher.
            if (async) {
                template.resolve(eventScope, logger, newArgs);
            } else {
                final Runnable resolve = new DeferredTask(this, template, newArgs, 24);
                Dispatcher.post(resolve);
            }
        } catch (Throwable any) {
            // The report puts a fixed prefix before the template's name, so it shows which
            // template failed.
            ErrorReporting.reportDetailed(logger.getName(), StringFog.decrypt("", "") + template.name, any, null);
        }
    }
}
