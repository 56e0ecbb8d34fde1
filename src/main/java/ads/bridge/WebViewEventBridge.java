package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;


public final class WebViewEventBridge extends AdUtils {
    public final ActionInput dispatcher;
    public final boolean notifyHost;

    public WebViewEventBridge(ActionInput dispatcher, boolean notifyHost) {
        super(14);
        this.dispatcher = dispatcher;
        this.notifyHost = notifyHost;
    }

    public final void dispatchEvent(String eventName, JSONObject data, WebView webView, Object extra,
                                    Activity activity) {
        ActionInput.dispatch(dispatcher, StringUtils.concat("", "", eventName), notifyHost, false,
                Arrays.asList(data, webView, extra, activity));
    }

    @Override
    public final void onAdLoaded(JSONObject data, WebView webView, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), data, webView, null, activity);
    }

    @Override
    public final void onAdDisplayed(JSONObject data, WebView webView, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), data, webView, null, activity);
    }

    @Override
    public final void onAdClosed(JSONObject data, WebView webView, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), data, webView, null, activity);
    }

    @Override
    public final void onAdFailedToLoad(JSONObject data, WebView webView, Object extra, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), data, webView, extra, activity);
    }

    @Override
    public final void onAdImpression(JSONObject data, WebView webView, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), data, webView, null, activity);
    }

    @Override
    public final void onAdExpired(JSONObject data, WebView webView, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), data, webView, null, activity);
    }

    @Override
    public final void onAdTouched(JSONObject data, WebView webView, GestureInfo gestureInfo, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), data, webView, gestureInfo, activity);
    }

    @Override
    public final void onViewClicked(JSONObject data, View webView, ClickContext clickContext, Object extra) {
        dispatchEvent(StringFog.decrypt("", ""), data, (WebView) webView, clickContext, (Activity) extra);
    }

    @Override
    public final void onViewTouched(JSONObject data, View webView, GestureInfo gestureInfo, Object extra) {
        dispatchEvent(StringFog.decrypt("", ""), data, (WebView) webView, gestureInfo, (Activity) extra);
    }

    @Override
    public final void onAdClicked(JSONObject data, WebView webView, ClickContext clickContext, Object extra) {
        dispatchEvent(StringFog.decrypt("", ""), data, webView, clickContext, (Activity) extra);
    }

    @Override
    public final void onAdFailedToShow(JSONObject data, WebView webView, Object extra, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), data, webView, extra, activity);
    }
}
