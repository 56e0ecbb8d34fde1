/*
 * Touch listener that hands each touch to a script. It holds a bridge, a script executor, a
 * variable scope, an action input and extra args, and on every touch it resolves the action with
 * those args plus the touch details.
 */
package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class TouchEventHandler implements TouchListener {
    public final WebViewBridge bridge;
    public final ScriptExecutor runner;
    public final VariableScope scope;
    public final ActionInput eventBridge;
    public final List args;

    public TouchEventHandler(WebViewBridge webViewBridge, ScriptExecutor scriptRunner, VariableScope runtimeContext, ActionInput bridgeValues, List list) {
        this.bridge = webViewBridge;
        this.runner = scriptRunner;
        this.scope = runtimeContext;
        this.eventBridge = bridgeValues;
        this.args = list;
    }

    @Override
    public final boolean onTouch(TouchTrackingListener dragListener, View view, MotionEvent motionEvent) {
        // The stored args, this handler, the drag listener, the view and the event go to
        // WebViewBridge.concatArgs to form the script's argument list.
        ArrayList objArr = WebViewBridge.concatArgs(this.bridge, this.args, new Object[]{this, dragListener, view, motionEvent});
        ScriptExecutor scriptRunner = this.runner;
        // The resolved value, read as a boolean, is returned as the touch result.
        return scriptRunner.resolve(this.scope, this.eventBridge, objArr).asBoolean();
    }
}
