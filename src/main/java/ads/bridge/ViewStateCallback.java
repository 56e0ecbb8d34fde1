/*
 * Receives the events of a ViewTracking on behalf of one ViewState and turns each into a task
 * posted through Dispatcher. A ready event posts the state's consent config only while tracking is
 * enabled, and a message is parsed as JSON before it is posted with the scheduler and the state's
 * key view. A page load is reported as a loading change that is not a redirect.
 */
package ads.bridge;

import android.view.KeyEvent;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

/** The WebViewCallback of one ViewState: injects the bridge script, reports page loads and bridge messages. */
public final class ViewStateCallback implements WebViewCallback {
    public static final String TAG = StringFog.decrypt("", "");
    public final ViewState viewState;

    public ViewStateCallback(ViewState viewState) {
        this.viewState = viewState;
    }

    @Override
    public final void onReady(WebView webView) {
        if (viewState.trackingEnabled) {
            Dispatcher.post(new PostedTask(1, viewState.consentConfig, webView));
        }
    }

    @Override
    public final void onMessage(WebView webView, String scheme, String payload) {
        JSONObject json;
        try {
            // A payload that is not valid JSON is logged and dropped, and nothing is posted for
            // it.
            json = new JSONObject(payload);
        } catch (JSONException e) {
            Logger.error(TAG, StringFog.decrypt("", "") + e.getLocalizedMessage());
            return;
        }
        // The state's key object is cast to KeyEvent.Callback, which views implement; a key that
        // is null passes as null.
        Dispatcher.post(new UrlTask(viewState.scheduler, json, webView, this, (KeyEvent.Callback) viewState.collectViewData(webView), 6));
    }

    @Override
    public final void onPageLoaded(WebView webView, String url) {
        onLoadingStateChanged(webView, url, false);
    }

    @Override
    public final void onLoadingStateChanged(WebView webView, String url, boolean redirect) {
        Dispatcher.post(new AdCallbackTask(this, webView, url, redirect, 0));
    }
}
