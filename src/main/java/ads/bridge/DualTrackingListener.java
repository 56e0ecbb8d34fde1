package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class DualTrackingListener extends AdUtils {
    public final CallbackForwarder primary;
    public final CallbackForwarder secondary;

    public DualTrackingListener(CallbackForwarder primary, CallbackForwarder secondary) {
        super(5);
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onAttach(JSONObject jsonObject, View view, Activity activity) {
        this.primary.forwardClickEvent(jsonObject, view, activity);
        Dispatcher.post(new ViewKeyEventTask(this.secondary, jsonObject, view, activity, 1));
    }

    @Override
    public final void onClick(JSONObject jsonObject, View view, Activity activity) {
        this.primary.forwardViewEvent(jsonObject, view, activity);
        Dispatcher.post(new ViewKeyEventTask(this.secondary, jsonObject, view, activity, 2));
    }

    @Override
    public final void onDismiss(JSONObject jsonObject, View view, Activity activity) {
        this.primary.forwardImpression(jsonObject, view, activity);
        Dispatcher.post(new ViewKeyEventTask(this.secondary, jsonObject, view, activity, 0));
    }

    @Override
    public final void onImpression(JSONObject jsonObject, View view, ClickContext clickContext, Activity activity) {
        this.primary.forwardWithPayload(jsonObject, view, clickContext, activity);
        Dispatcher.post(new UrlTask(this.secondary, jsonObject, view, clickContext, activity, 1));
    }

    @Override
    public final void onWebImpression(JSONObject jsonObject, WebView webView, ClickContext clickContext, Activity activity) {
        this.primary.forwardWebClick(jsonObject, webView, clickContext, activity);
        Dispatcher.post(new UrlTask(this.secondary, jsonObject, webView, clickContext, activity, 0));
    }

    @Override
    public final void onShow(JSONObject jsonObject, View view, Activity activity) {
        this.primary.forwardBasicEvent(jsonObject, view, activity);
        Dispatcher.post(new ViewKeyEventTask(this.secondary, jsonObject, view, activity, 3));
    }

    @Override
    public final void onTouch(JSONObject jsonObject, View view, GestureInfo gestureInfo, Activity activity) {
        this.primary.forwardWithNativeAd(jsonObject, view, gestureInfo, activity);
        Dispatcher.post(new UrlTask(this.secondary, jsonObject, view, gestureInfo, activity, 6));
    }

    @Override
    public final void onWebViewLoaded(JSONObject jsonObject, WebView webView, Activity activity) {
        this.primary.forwardWebEvent(jsonObject, webView, activity);
        Dispatcher.post(new SwitchTask(this.secondary, jsonObject, webView, activity, 5, false));
    }
}
