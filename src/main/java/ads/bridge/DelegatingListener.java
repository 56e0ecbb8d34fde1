package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public final class DelegatingListener extends AdUtils {

    public final WebViewEventBridge primary;

    public final WebViewEventBridge secondary;

    public DelegatingListener(WebViewEventBridge primary, WebViewEventBridge secondary) {
        super(14);
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // ads.bridge.AdUtils
    public final void dispatchWithPayload(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        this.primary.dispatchWithPayload(jSONObject, webView, obj, activity);
        ClickContext clickContext = (ClickContext) obj;
        WebViewEventBridge bridge = this.secondary;
        Dispatcher.post(new UrlTask(bridge, jSONObject, webView, clickContext, activity, 0));
    }

    @Override // ads.bridge.AdUtils
    public final void dispatchShow(JSONObject jSONObject, WebView webView, Activity activity) {
        this.primary.dispatchShow(jSONObject, webView, activity);
        Dispatcher.post(new ViewKeyEventTask(this.secondary, jSONObject, webView, activity, 2));
    }

    @Override // ads.bridge.AdUtils
    public final void dispatchEventWithPayload(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        this.primary.dispatchEventWithPayload(jSONObject, webView, obj, activity);
        ClickContext clickContext = (ClickContext) obj;
        WebViewEventBridge bridge = this.secondary;
        Dispatcher.post(new UrlTask(bridge, jSONObject, webView, clickContext, activity, 1));
    }

    @Override // ads.bridge.AdUtils
    public final void dispatchClick(JSONObject jSONObject, WebView webView, Activity activity) {
        this.primary.dispatchClick(jSONObject, webView, activity);
        Dispatcher.post(new ViewKeyEventTask(this.secondary, jSONObject, webView, activity, 3));
    }

    @Override // ads.bridge.AdUtils
    public final void dispatchLoad(JSONObject jSONObject, WebView webView, Activity activity) {
        this.primary.dispatchLoad(jSONObject, webView, activity);
        Dispatcher.post(new TaskHolder(this.secondary, jSONObject, webView, activity, 5, false));
    }

    @Override // ads.bridge.AdUtils
    public final void dispatchWithCallback(JSONObject jSONObject, WebView webView, GestureInfo gestureInfo, Activity activity) {
        this.primary.dispatchWithCallback(jSONObject, webView, gestureInfo, activity);
        Dispatcher.post(new UrlTask(this.secondary, jSONObject, webView, gestureInfo, activity, 6));
    }

    @Override // ads.bridge.AdUtils
    public final void dispatchClose(JSONObject jSONObject, WebView webView, Activity activity) {
        this.primary.dispatchClose(jSONObject, webView, activity);
        Dispatcher.post(new ViewKeyEventTask(this.secondary, jSONObject, webView, activity, 0));
    }

    @Override // ads.bridge.AdUtils
    public final void dispatchError(JSONObject jSONObject, WebView webView, Activity activity) {
        this.primary.dispatchError(jSONObject, webView, activity);
        Dispatcher.post(new ViewKeyEventTask(this.secondary, jSONObject, webView, activity, 1));
    }
}
