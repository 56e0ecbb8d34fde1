package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class TouchEventHandler implements TouchListener {
    public final WebViewBridge bridge;
    public final ScriptRunner runner;
    public final VariableScope scope;
    public final PlatformEventBridge eventBridge;
    public final List args;

    public TouchEventHandler(WebViewBridge webViewBridge, ScriptRunner scriptRunner, VariableScope runtimeContext, PlatformEventBridge bridgeValues, List list) {
        this.bridge = webViewBridge;
        this.runner = scriptRunner;
        this.scope = runtimeContext;
        this.eventBridge = bridgeValues;
        this.args = list;
    }

    @Override
    public final boolean onTouch(TouchTrackingListener dragListener, View view, MotionEvent motionEvent) {
        ArrayList objArr = WebViewBridge.concatArgs(this.bridge, this.args, new Object[]{this, dragListener, view, motionEvent});
        ScriptRunner scriptRunner = this.runner;
        return scriptRunner.resolve(this.scope, this.eventBridge, objArr).asBoolean();
    }
}
