/*
 * Relays WebView tracking callbacks to an ActionInput dispatcher as named events. Each callback
 * picks an event name and calls dispatchEvent, which prefixes the name and sends the data, web
 * view, an optional extra object and the activity as one list. The immediate flag fixed at
 * construction goes with every event. Callbacks with no extra object pass null in that slot, so
 * the list always holds four entries in the same order.
 */
package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;


public final class WebViewEventBridge implements TrackingListener<WebView, Activity> {
    /**
     * Receives every event from this instance.
     */
    public final ActionInput dispatcher;
    /**
     * Passed unchanged to each dispatch call.
     */
    public final boolean immediate;

    public WebViewEventBridge(ActionInput dispatcher, boolean immediate) {
        this.dispatcher = dispatcher;
        this.immediate = immediate;
    }

    /**
     * Arrays.asList accepts null elements, so null arguments are dispatched as they are; the
     * fourth dispatch flag is always false here.
     */
    public final void dispatchEvent(String eventName, JSONObject data, WebView webView, Object extra,
                                    Activity activity) {
        ActionInput.dispatch(dispatcher, StringUtils.concat("", "", eventName), immediate, false,
                Arrays.asList(data, webView, extra, activity));
    }

    @Override
    public final void bindWebView(JSONObject data, WebView webView, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), data, webView, null, activity);
    }

    @Override
    public final void handleView(JSONObject data, WebView webView, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), data, webView, null, activity);
    }

    @Override
    public final void trackView(JSONObject data, WebView webView, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), data, webView, null, activity);
    }

    @Override
    public final void handleWebViewClick(JSONObject data, WebView webView, ClickContext extra, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), data, webView, extra, activity);
    }

    @Override
    public final void scanView(JSONObject data, WebView webView, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), data, webView, null, activity);
    }

    @Override
    public final void reportView(JSONObject data, WebView webView, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), data, webView, null, activity);
    }

    @Override
    public final void handleBridgeMessage(JSONObject data, WebView webView, ViewStateCallback callback, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), data, webView, callback, activity);
    }

    /**
     * The view must be a WebView and extra an Activity, or null; any other type throws
     * ClassCastException before anything is dispatched.
     */
    public final void onViewClicked(JSONObject data, View webView, ClickContext clickContext, Object extra) {
        dispatchEvent(StringFog.decrypt("", ""), data, (WebView) webView, clickContext, (Activity) extra);
    }

    public final void onViewTouched(JSONObject data, View webView, ViewStateCallback callback, Object extra) {
        dispatchEvent(StringFog.decrypt("", ""), data, (WebView) webView, callback, (Activity) extra);
    }

    /**
     * Only extra is cast here, so a non-null extra that is not an Activity throws
     * ClassCastException.
     */
    public final void onAdClicked(JSONObject data, WebView webView, ClickContext clickContext, Object extra) {
        dispatchEvent(StringFog.decrypt("", ""), data, webView, clickContext, (Activity) extra);
    }

    @Override
    public final void handleViewClick(JSONObject data, WebView webView, ClickContext extra, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), data, webView, extra, activity);
    }
}
