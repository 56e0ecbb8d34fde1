/*
 * Sends each tracking callback to two forwarders. The primary handles the callback synchronously
 * on the calling thread. The same arguments are then wrapped in a task and handed to
 * Dispatcher.post for the secondary. View and activity events use ViewKeyEventTask, click and
 * bridge-message events use UrlTask, and WebView binding uses SwitchTask. Each method passes an
 * integer code that differs from the other methods using the same task class. Because the primary
 * call comes first, an exception from it stops the secondary's task from being posted.
 */
package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class DualTrackingListener implements TrackingListener<View, Activity> {
    /**
     * Called directly and first in every callback, before anything is queued for the secondary.
     */
    public final CallbackForwarder primary;
    /**
     * Never called here directly; it is only captured in the tasks given to Dispatcher, so its
     * handling runs whenever Dispatcher runs those tasks.
     */
    public final CallbackForwarder secondary;

    public DualTrackingListener(CallbackForwarder primary, CallbackForwarder secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void trackView(JSONObject jsonObject, View view, Activity activity) {
        this.primary.trackView(jsonObject, view, activity);
        Dispatcher.post(new ViewKeyEventTask(this.secondary, jsonObject, view, activity, 1));
    }

    @Override
    public final void scanView(JSONObject jsonObject, View view, Activity activity) {
        this.primary.scanView(jsonObject, view, activity);
        Dispatcher.post(new ViewKeyEventTask(this.secondary, jsonObject, view, activity, 2));
    }

    @Override
    public final void handleView(JSONObject jsonObject, View view, Activity activity) {
        this.primary.handleView(jsonObject, view, activity);
        Dispatcher.post(new ViewKeyEventTask(this.secondary, jsonObject, view, activity, 0));
    }

    @Override
    public final void handleViewClick(JSONObject jsonObject, View view, ClickContext clickContext, Activity activity) {
        this.primary.handleViewClick(jsonObject, view, clickContext, activity);
        Dispatcher.post(new UrlTask(this.secondary, jsonObject, view, clickContext, activity, 1));
    }

    @Override
    public final void handleWebViewClick(JSONObject jsonObject, WebView webView, ClickContext clickContext, Activity activity) {
        this.primary.handleWebViewClick(jsonObject, webView, clickContext, activity);
        Dispatcher.post(new UrlTask(this.secondary, jsonObject, webView, clickContext, activity, 0));
    }

    @Override
    public final void reportView(JSONObject jsonObject, View view, Activity activity) {
        this.primary.reportView(jsonObject, view, activity);
        Dispatcher.post(new ViewKeyEventTask(this.secondary, jsonObject, view, activity, 3));
    }

    @Override
    public final void handleBridgeMessage(JSONObject jsonObject, View view, ViewStateCallback callback, Activity activity) {
        this.primary.handleBridgeMessage(jsonObject, view, callback, activity);
        // Unlike the other UrlTask uses, this passes a ViewStateCallback where the others pass a
        // ClickContext, together with code 6.
        Dispatcher.post(new UrlTask(this.secondary, jsonObject, view, callback, activity, 6));
    }

    @Override
    public final void bindWebView(JSONObject jsonObject, WebView webView, Activity activity) {
        this.primary.bindWebView(jsonObject, webView, activity);
        // SwitchTask takes an extra boolean, which is always false here.
        Dispatcher.post(new SwitchTask(this.secondary, jsonObject, webView, activity, 5, false));
    }
}
