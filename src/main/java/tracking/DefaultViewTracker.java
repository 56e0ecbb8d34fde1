/*
 * A TrackingListener over Views with Object keys that does nothing for web view binding, clicks,
 * bridge messages or any view call, and returns at once.
 */
package tracking;

import ads.bridge.ClickContext;
import ads.bridge.ViewStateCallback;
import ads.bridge.TrackingListener;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/** The tracker used while none is set: ignores every event. */
public final class DefaultViewTracker implements TrackingListener<View, Object> {
    /**
     * The payload, web view and key are never read, so null arguments cause no failure here.
     */
    @Override
    public void bindWebView(JSONObject payload, WebView webView, Object key) {
    }

    @Override
    public void handleWebViewClick(JSONObject payload, WebView webView, ClickContext clickContext, Object key) {
    }

    @Override
    public void handleViewClick(JSONObject payload, View view, ClickContext clickContext, Object key) {
    }

    /**
     * The callback is never invoked, so a caller waiting on it gets no view state.
     */
    @Override
    public void handleBridgeMessage(JSONObject payload, View view, ViewStateCallback callback, Object key) {
    }

    @Override
    public void handleView(JSONObject payload, View view, Object key) {
    }

    @Override
    public void trackView(JSONObject payload, View view, Object key) {
    }

    @Override
    public void scanView(JSONObject payload, View view, Object key) {
    }

    @Override
    public void reportView(JSONObject payload, View view, Object key) {
    }
}
