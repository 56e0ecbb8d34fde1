/*
 * A TrackingListener that sends each web view callback to two WebEventBridgeImpl targets. delegate
 * is called directly on the caller's thread. The same arguments are then put into a task and
 * posted through Dispatcher for asyncDelegate. The task class and its integer code set which
 * asyncDelegate action runs: ViewKeyEventTask for view events, UrlTask for clicks and bridge
 * messages, SwitchTask for binding.
 */
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class TrackingWebViewDelegate implements TrackingListener<WebView, View> {
    public final WebEventBridgeImpl delegate;
    public final WebEventBridgeImpl asyncDelegate;

    public TrackingWebViewDelegate(WebEventBridgeImpl tracker, WebEventBridgeImpl async) {
        this.delegate = tracker;
        this.asyncDelegate = async;
    }

    @Override
    public final void bindWebView(JSONObject info, WebView webView, View view) {
        this.delegate.bindWebView(info, webView, view);
        Dispatcher.post(new SwitchTask(this.asyncDelegate, info, webView, view, 5, false));
    }

    @Override
    public final void reportView(JSONObject info, WebView webView, View view) {
        this.delegate.reportView(info, webView, view);
        Dispatcher.post(new ViewKeyEventTask(this.asyncDelegate, info, webView, view, 3));
    }

    /**
     * Both click handlers use UrlTask with the click data; only the code differs, 0 for web view
     * clicks and 1 for view clicks.
     */
    @Override
    public final void handleWebViewClick(JSONObject info, WebView webView, ClickContext data, View view) {
        this.delegate.handleWebViewClick(info, webView, data, view);
        Dispatcher.post(new UrlTask(this.asyncDelegate, info, webView, data, view, 0));
    }

    @Override
    public final void handleViewClick(JSONObject info, WebView webView, ClickContext data, View view) {
        this.delegate.handleViewClick(info, webView, data, view);
        Dispatcher.post(new UrlTask(this.asyncDelegate, info, webView, data, view, 1));
    }

    @Override
    public final void handleView(JSONObject info, WebView webView, View view) {
        this.delegate.handleView(info, webView, view);
        Dispatcher.post(new ViewKeyEventTask(this.asyncDelegate, info, webView, view, 0));
    }

    @Override
    public final void trackView(JSONObject info, WebView webView, View view) {
        this.delegate.trackView(info, webView, view);
        Dispatcher.post(new ViewKeyEventTask(this.asyncDelegate, info, webView, view, 1));
    }

    @Override
    public final void scanView(JSONObject info, WebView webView, View view) {
        this.delegate.scanView(info, webView, view);
        Dispatcher.post(new ViewKeyEventTask(this.asyncDelegate, info, webView, view, 2));
    }

    /**
     * The ViewStateCallback is passed in the data slot of a UrlTask, the same task type as the
     * clicks but with code 6.
     */
    @Override
    public final void handleBridgeMessage(JSONObject info, WebView webView, ViewStateCallback event, View view) {
        this.delegate.handleBridgeMessage(info, webView, event, view);
        Dispatcher.post(new UrlTask(this.asyncDelegate, info, webView, event, view, 6));
    }
}
