package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class TrackingWebViewDelegate extends AdUtils {
    public final WebEventBridgeImpl delegate;
    public final WebEventBridgeImpl asyncDelegate;

    public TrackingWebViewDelegate(WebEventBridgeImpl tracker, WebEventBridgeImpl async) {
        super(4);
        this.delegate = tracker;
        this.asyncDelegate = async;
    }

    @Override
    public final void onError(JSONObject info, WebView webView, View view) {
        this.delegate.onHideEvent(info, webView, view);
        Dispatcher.post(new SwitchTask(this.asyncDelegate, info, webView, view, 5, false));
    }

    @Override
    public final void onShow(JSONObject info, WebView webView, View view) {
        this.delegate.onShowEvent(info, webView, view);
        Dispatcher.post(new ViewKeyEventTask(this.asyncDelegate, info, webView, view, 3));
    }

    @Override
    public final void onSubmit(JSONObject info, WebView webView, ClickContext data, View view) {
        this.delegate.onClickEvent(info, webView, data, view);
        Dispatcher.post(new UrlTask(this.asyncDelegate, info, webView, data, view, 0));
    }

    @Override
    public final void onLoadStarted(JSONObject info, WebView webView, ClickContext data, View view) {
        this.delegate.onTouchEvent(info, webView, data, view);
        Dispatcher.post(new UrlTask(this.asyncDelegate, info, webView, data, view, 1));
    }

    @Override
    public final void onTouch(JSONObject info, WebView webView, View view) {
        this.delegate.onCloseEvent(info, webView, view);
        Dispatcher.post(new ViewKeyEventTask(this.asyncDelegate, info, webView, view, 0));
    }

    @Override
    public final void onClose(JSONObject info, WebView webView, View view) {
        this.delegate.onOpenEvent(info, webView, view);
        Dispatcher.post(new ViewKeyEventTask(this.asyncDelegate, info, webView, view, 1));
    }

    @Override
    public final void onClick(JSONObject info, WebView webView, View view) {
        this.delegate.onViewEvent(info, webView, view);
        Dispatcher.post(new ViewKeyEventTask(this.asyncDelegate, info, webView, view, 2));
    }

    @Override
    public final void onLoadFinished(JSONObject info, WebView webView, GestureInfo event, View view) {
        this.delegate.onGestureEvent(info, webView, event, view);
        Dispatcher.post(new UrlTask(this.asyncDelegate, info, webView, event, view, 6));
    }
}
