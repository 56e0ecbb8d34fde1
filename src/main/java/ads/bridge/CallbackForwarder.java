/*
 * Turns view, web view and activity tracking callbacks into named events for one ActionInput
 * listener. Every callback funnels into dispatchEvent with its own decoded event name.
 * dispatchEvent packs the JSON payload, the view, an optional click or gesture context and the
 * activity into a four-element list. Callbacks without a context pass null in the third slot. The
 * forward* variants cast their last argument to Activity, so a non-null value of another type
 * throws ClassCastException before anything is dispatched.
 */
package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;


import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class CallbackForwarder implements TrackingListener<View, Activity> {
    /**
     * Receives every event built by dispatchEvent.
     */
    public final ActionInput listener;
    /**
     * Passed unchanged as the third argument of ActionInput.dispatch on every event; the fourth
     * argument is always false.
     */
    public final boolean trackClicks;

    public CallbackForwarder(ActionInput actionInput, boolean z) {
        this.listener = actionInput;
        this.trackClicks = z;
    }

    @Override
    public final void handleViewClick(JSONObject jSONObject, View view, ClickContext clickContext, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, view, clickContext, activity);
    }

    @Override
    public final void handleBridgeMessage(JSONObject jSONObject, View view, ViewStateCallback gestureInfo, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, view, gestureInfo, activity);
    }

    @Override
    public final void scanView(JSONObject jSONObject, View view, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, view, null, activity);
    }

    @Override
    public final void reportView(JSONObject jSONObject, View view, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, view, null, activity);
    }

    /**
     * Builds the final event name with StringUtils.concat from two constant parts and str. It then
     * hands the listener the payload list in a fixed order: JSON, view, context or null, activity.
     * Arrays.asList keeps null entries, so receivers can rely on position.
     */
    public final void dispatchEvent(String str, JSONObject jSONObject, View view, Object obj, Activity activity) {
        String eventName = StringUtils.concat("", "", str);
        List asList = Arrays.asList(jSONObject, view, obj, activity);
        ActionInput.dispatch(this.listener, eventName, this.trackClicks, false, asList);
    }

    @Override
    public final void bindWebView(JSONObject jSONObject, WebView webView, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, null, activity);
    }

    @Override
    public final void handleView(JSONObject jSONObject, View view, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, view, null, activity);
    }

    /**
     * Casts obj to Activity before dispatch, which throws ClassCastException for a non-null value
     * that is not an Activity.
     */
    public final void forwardWithContext(JSONObject jSONObject, View view, ClickContext clickContext, Object obj) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, view, clickContext, (Activity) obj);
    }

    public final void forwardWebWithContext(JSONObject jSONObject, WebView webView, ClickContext clickContext, Object obj) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, clickContext, (Activity) obj);
    }

    public final void forwardWithNativeContext(JSONObject jSONObject, View view, ViewStateCallback gestureInfo, Object obj) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, view, gestureInfo, (Activity) obj);
    }

    @Override // ads.bridge.AdUtils
    public final void trackView(JSONObject jSONObject, View view, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, view, null, activity);
    }

    @Override // ads.bridge.AdUtils
    public final void handleWebViewClick(JSONObject jSONObject, WebView webView, ClickContext clickContext, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, clickContext, activity);
    }
}
