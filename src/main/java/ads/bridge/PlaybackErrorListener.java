package ads.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackErrorListener implements InfoCallback {
    public final WebViewBridge bridge;
    public final ScriptExecutor runner;
    public final VariableScope scope;
    public final ActionInput eventBridge;
    public final List args;

    public PlaybackErrorListener(WebViewBridge webViewBridge, ScriptExecutor scriptRunner, VariableScope runtimeContext, ActionInput bridgeValues, List list) {
        this.bridge = webViewBridge;
        this.runner = scriptRunner;
        this.scope = runtimeContext;
        this.eventBridge = bridgeValues;
        this.args = list;
    }

    @Override
    public final boolean onInfo(MediaInfoListener wrapper, MediaPlayer mediaPlayer, int what, int extra) {
        ArrayList objArr = WebViewBridge.concatArgs(this.bridge, this.args, new Object[]{this, wrapper, mediaPlayer, Integer.valueOf(what), Integer.valueOf(extra)});
        ScriptExecutor scriptRunner = this.runner;
        return scriptRunner.resolve(this.scope, this.eventBridge, objArr).asBoolean();
    }
}
