package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * The eight tracking slots a tracker reports to: a WebView load, a WebView click, a view click, a bridge message
 * and four key-view events. {@code V} is the tracked view type, {@code C} the key object (an Activity or the key View).
 */
public interface TrackingListener<V extends View, C> {

    void bindWebView(JSONObject payload, WebView webView, C key);

    void handleWebViewClick(JSONObject payload, WebView webView, ClickContext clickContext, C key);

    void handleViewClick(JSONObject payload, V view, ClickContext clickContext, C key);

    void handleBridgeMessage(JSONObject payload, V view, ViewStateCallback callback, C key);

    void handleView(JSONObject payload, V view, C key);

    void trackView(JSONObject payload, V view, C key);

    void scanView(JSONObject payload, V view, C key);

    void reportView(JSONObject payload, V view, C key);
}
