/*
 * Layout change listener that forwards each change to a script callback. It builds an argument
 * list from the host, the listeners, itself, the view and the eight new and old bounds. It then
 * either resolves the ScriptExecutor at once or posts the work through Dispatcher, and it reports
 * any failure instead of throwing it.
 */
package ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final WebViewBridge host;
    public final List listeners;
    public final boolean notifyDirect;
    public final ScriptExecutor callback;
    public final VariableScope request;
    public final ActionInput loader;

    public LayoutChangeHandler(WebViewBridge Host, ScriptExecutor Callback, ActionInput Loader, VariableScope Request, List Listeners, boolean notifyDirect) {
        this.host = Host;
        this.listeners = Listeners;
        this.notifyDirect = notifyDirect;
        this.callback = Callback;
        this.request = Request;
        this.loader = Loader;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        ActionInput actionInput = this.loader;
        ScriptExecutor scriptExecutor = this.callback;
        try {
            ArrayList a = WebViewBridge.concatArgs(this.host, this.listeners, new Object[]{this, view, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), Integer.valueOf(i4), Integer.valueOf(i5), Integer.valueOf(i6), Integer.valueOf(i7), Integer.valueOf(i8)});
            // With notifyDirect the executor resolves on the thread delivering the layout
            // callback; otherwise the arguments go to a PostedTask of kind 23.
            if (this.notifyDirect) {
                scriptExecutor.resolve(this.request, actionInput, a);
            } else {
                Dispatcher.post(new PostedTask(23, this, a));
            }
        } catch (Throwable e) {
            // Any Throwable is caught, so a failing script cannot break the view's layout pass; it
            // is reported with the loader's name and the callback's name.
            ErrorReporting.reportDetailed(actionInput.getName(), StringFog.decrypt("", "") + scriptExecutor.name, e, null);
        }
    }
}
