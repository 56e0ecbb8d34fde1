/*
 * Fans each tracking event out to two WebViewEventBridge targets. The primary handles the event at
 * once on the calling thread. The secondary gets the same arguments through a task posted to
 * Dispatcher. Three task classes are used, each tagged with a number.
 */
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public final class DelegatingListener implements TrackingListener<WebView, Activity> {

    public final WebViewEventBridge primary;

    public final WebViewEventBridge secondary;

    public DelegatingListener(WebViewEventBridge primary, WebViewEventBridge secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // ads.bridge.TrackingListener
    public final void handleWebViewClick(JSONObject jSONObject, WebView webView, ClickContext obj, Activity activity) {
        // The primary runs first; if it throws, the next line is skipped and the secondary never
        // sees the event.
        this.primary.handleWebViewClick(jSONObject, webView, obj, activity);
        // Click, view-click and bridge-message events all use UrlTask and differ only in the
        // trailing 0, 1 or 6.
        Dispatcher.post(new UrlTask(this.secondary, jSONObject, webView, obj, activity, 0));
    }

    @Override // ads.bridge.TrackingListener
    public final void scanView(JSONObject jSONObject, WebView webView, Activity activity) {
        this.primary.scanView(jSONObject, webView, activity);
        // Scan, report, handle and track events share ViewKeyEventTask with tags 2, 3, 0 and 1.
        Dispatcher.post(new ViewKeyEventTask(this.secondary, jSONObject, webView, activity, 2));
    }

    @Override // ads.bridge.TrackingListener
    public final void handleViewClick(JSONObject jSONObject, WebView webView, ClickContext obj, Activity activity) {
        this.primary.handleViewClick(jSONObject, webView, obj, activity);
        Dispatcher.post(new UrlTask(this.secondary, jSONObject, webView, obj, activity, 1));
    }

    @Override // ads.bridge.TrackingListener
    public final void reportView(JSONObject jSONObject, WebView webView, Activity activity) {
        this.primary.reportView(jSONObject, webView, activity);
        Dispatcher.post(new ViewKeyEventTask(this.secondary, jSONObject, webView, activity, 3));
    }

    @Override // ads.bridge.TrackingListener
    public final void bindWebView(JSONObject jSONObject, WebView webView, Activity activity) {
        this.primary.bindWebView(jSONObject, webView, activity);
        // Binding is the only event posted as a SwitchTask, with tag 5 and a false flag.
        Dispatcher.post(new SwitchTask(this.secondary, jSONObject, webView, activity, 5, false));
    }

    @Override // ads.bridge.TrackingListener
    public final void handleBridgeMessage(JSONObject jSONObject, WebView webView, ViewStateCallback callback, Activity activity) {
        this.primary.handleBridgeMessage(jSONObject, webView, callback, activity);
        // Here the ViewStateCallback takes the place that a ClickContext fills in the click
        // methods.
        Dispatcher.post(new UrlTask(this.secondary, jSONObject, webView, callback, activity, 6));
    }

    @Override // ads.bridge.TrackingListener
    public final void handleView(JSONObject jSONObject, WebView webView, Activity activity) {
        this.primary.handleView(jSONObject, webView, activity);
        Dispatcher.post(new ViewKeyEventTask(this.secondary, jSONObject, webView, activity, 0));
    }

    @Override // ads.bridge.TrackingListener
    public final void trackView(JSONObject jSONObject, WebView webView, Activity activity) {
        this.primary.trackView(jSONObject, webView, activity);
        Dispatcher.post(new ViewKeyEventTask(this.secondary, jSONObject, webView, activity, 1));
    }
}
