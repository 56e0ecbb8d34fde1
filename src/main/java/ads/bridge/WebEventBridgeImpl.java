/*
 * Implements TrackingListener over WebView and View by turning each callback into one dispatch on
 * the ActionInput bridge. Each handler decodes its own event name. dispatchEvent builds the full
 * name through StringUtils.concat and packs the payload, WebView, optional event context and next
 * view into a four-item list. It then passes the immediate flag fixed at construction.
 */
package ads.bridge;

import android.view.View;
import android.webkit.WebView;


import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

// Forwards WebView events to the bridge under their event names.
public final class WebEventBridgeImpl implements TrackingListener<WebView, View> {
    public final ActionInput bridge;
    /**
     * Passed unchanged to every ActionInput.dispatch call; the false flag after it never varies.
     */
    public final boolean immediate;

    public WebEventBridgeImpl(ActionInput actionInput, boolean immediate) {
        this.bridge = actionInput;
        this.immediate = immediate;
    }

    public final void dispatchEvent(String eventName, JSONObject eventData, WebView webView, Object ironSourceWebViewEvent, View nextView) {
        String eventFullName = StringUtils.concat("", "", eventName);
        // Arrays.asList keeps nulls in a fixed-size list, so handlers without an event context
        // still send four items with null third, and receivers can rely on positions.
        List eventArgs = Arrays.asList(eventData, webView, ironSourceWebViewEvent, nextView);
        ActionInput.dispatch(this.bridge, eventFullName, this.immediate, false, eventArgs);
    }

    @Override
    public void handleWebViewClick(JSONObject eventData, WebView webView, ClickContext ironSourceWebViewEvent, View nextView) {
        // Click events carry a ClickContext as the event context in the third slot.
        String eventName = StringFog.decrypt("", "");
        dispatchEvent(eventName, eventData, webView, ironSourceWebViewEvent, nextView);
    }

    @Override
    public void handleView(JSONObject eventData, WebView webView, View nextView) {
        String eventName = StringFog.decrypt("", "");
        // View events have no event context, so the third slot is null; bindWebView, trackView,
        // reportView and scanView send null there as well.
        dispatchEvent(eventName, eventData, webView, null, nextView);
    }

    @Override
    public void handleBridgeMessage(JSONObject eventData, WebView webView, ViewStateCallback ironSourceWebViewEvent, View nextView) {
        // Bridge messages carry a ViewStateCallback in the third slot.
        String eventName = StringFog.decrypt("", "");
        dispatchEvent(eventName, eventData, webView, ironSourceWebViewEvent, nextView);
    }

    public void onGestureWithData(JSONObject eventData, View webView, ViewStateCallback ironSourceWebViewEvent, Object nextView) {
        // Any View that is not a WebView throws ClassCastException here, before anything is
        // dispatched.
        WebView webViewFinal = (WebView) webView;
        String eventName = StringFog.decrypt("", "");
        // nextView arrives as an Object and is cast to View; null passes the cast unchanged.
        dispatchEvent(eventName, eventData, webViewFinal, ironSourceWebViewEvent, (View) nextView);
    }

    @Override
    public void bindWebView(JSONObject eventData, WebView webView, View nextView) {
        String eventName = StringFog.decrypt("", "");
        dispatchEvent(eventName, eventData, webView, null, nextView);
    }

    @Override
    public void trackView(JSONObject eventData, WebView webView, View nextView) {
        String eventName = StringFog.decrypt("", "");
        dispatchEvent(eventName, eventData, webView, null, nextView);
    }

    @Override
    public void reportView(JSONObject eventData, WebView webView, View nextView) {
        String eventName = StringFog.decrypt("", "");
        dispatchEvent(eventName, eventData, webView, null, nextView);
    }

    @Override
    public void handleViewClick(JSONObject eventData, WebView webView, ClickContext ironSourceWebViewEvent, View nextView) {
        String eventName = StringFog.decrypt("", "");
        dispatchEvent(eventName, eventData, webView, ironSourceWebViewEvent, nextView);
    }

    public void onTouchWithData(JSONObject eventData, View webView, ClickContext ironSourceWebViewEvent, Object nextView) {
        // Same cast rule as onGestureWithData, but the event context here is a ClickContext.
        WebView webViewFinal = (WebView) webView;
        String eventName = StringFog.decrypt("", "");
        dispatchEvent(eventName, eventData, webViewFinal, ironSourceWebViewEvent, (View) nextView);
    }

    /**
     * Takes a WebView directly, so only the next view needs a cast.
     */
    public void onTouchWithValue(JSONObject eventData, WebView webView, ClickContext ironSourceWebViewEvent, Object nextView) {
        String eventName = StringFog.decrypt("", "");
        dispatchEvent(eventName, eventData, webView, ironSourceWebViewEvent, (View) nextView);
    }

    @Override
    public void scanView(JSONObject eventData, WebView webView, View nextView) {
        String eventName = StringFog.decrypt("", "");
        dispatchEvent(eventName, eventData, webView, null, nextView);
    }
}
