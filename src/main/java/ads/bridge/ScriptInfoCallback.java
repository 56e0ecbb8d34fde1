/*
 * Lets a script function answer a MediaPlayer info event. The stored arguments are extended with
 * this callback, the listener wrapper, the player and the two int codes, and then resolved with
 * the saved scope and input. The script's value, read as a boolean, becomes the result of onInfo.
 */
package ads.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class ScriptInfoCallback implements InfoCallback {
    public final WebViewBridge bridge;
    public final ScriptExecutor runner;
    public final VariableScope scope;
    public final ActionInput eventBridge;
    public final List args;

    public ScriptInfoCallback(WebViewBridge webViewBridge, ScriptExecutor scriptRunner, VariableScope runtimeContext, ActionInput bridgeValues, List list) {
        this.bridge = webViewBridge;
        this.runner = scriptRunner;
        this.scope = runtimeContext;
        this.eventBridge = bridgeValues;
        this.args = list;
    }

    @Override
    public final boolean onInfo(MediaInfoListener overlayLeft, MediaPlayer mediaPlayer, int i, int i2) {
        // The five event values always go in the same order: callback, wrapper, player, first
        // code, second code.
        ArrayList objArr = WebViewBridge.concatArgs(this.bridge, this.args, new Object[]{this, overlayLeft, mediaPlayer, Integer.valueOf(i), Integer.valueOf(i2)});
        ScriptExecutor scriptRunner = this.runner;
        // asBoolean turns whatever the script returned into onInfo's result.
        return scriptRunner.resolve(this.scope, this.eventBridge, objArr).asBoolean();
    }
}
