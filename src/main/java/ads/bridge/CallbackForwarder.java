package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;


import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class CallbackForwarder extends AdUtils {
    public final ActionInput listener;
    public final boolean trackClicks;

    public CallbackForwarder(ActionInput actionInput, boolean z) {
        super(5);
        this.listener = actionInput;
        this.trackClicks = z;
    }

    @Override
    public final void forwardWithPayload(JSONObject jSONObject, View view, ClickContext clickContext, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, view, clickContext, activity);
    }

    @Override
    public final void forwardWithNativeAd(JSONObject jSONObject, View view, GestureInfo gestureInfo, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, view, gestureInfo, activity);
    }

    @Override
    public final void forwardViewEvent(JSONObject jSONObject, View view, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, view, null, activity);
    }

    @Override
    public final void forwardBasicEvent(JSONObject jSONObject, View view, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, view, null, activity);
    }

    public final void dispatchEvent(String str, JSONObject jSONObject, View view, Object obj, Activity activity) {
        String eventName = StringUtils.concat("", "", str);
        List asList = Arrays.asList(jSONObject, view, obj, activity);
        ActionInput.dispatch(this.listener, eventName, this.trackClicks, false, asList);
    }

    @Override
    public final void forwardWebEvent(JSONObject jSONObject, WebView webView, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, null, activity);
    }

    @Override
    public final void forwardImpression(JSONObject jSONObject, View view, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, view, null, activity);
    }

    @Override
    public final void forwardWithContext(JSONObject jSONObject, View view, ClickContext clickContext, Object obj) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, view, clickContext, (Activity) obj);
    }

    @Override
    public final void forwardWebWithContext(JSONObject jSONObject, WebView webView, ClickContext clickContext, Object obj) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, clickContext, (Activity) obj);
    }

    @Override
    public final void forwardWithNativeContext(JSONObject jSONObject, View view, GestureInfo gestureInfo, Object obj) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, view, gestureInfo, (Activity) obj);
    }

    @Override // ads.bridge.AdUtils
    public final void forwardClickEvent(JSONObject jSONObject, View view, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, view, null, activity);
    }

    @Override // ads.bridge.AdUtils
    public final void forwardWebClick(JSONObject jSONObject, WebView webView, ClickContext clickContext, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, clickContext, activity);
    }
}
