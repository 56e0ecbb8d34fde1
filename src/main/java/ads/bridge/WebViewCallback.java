/*
 * Callbacks for WebView events: the view becoming ready, incoming messages split into scheme and
 * payload, finished page loads, and loading-state changes flagged as redirects or not.
 */
package ads.bridge;

import android.webkit.WebView;

public interface WebViewCallback {


    public abstract void onReady(WebView webView);

    public abstract void onMessage(WebView webView, String scheme, String payload);

    public abstract void onPageLoaded(WebView webView, String url);

    public abstract void onLoadingStateChanged(WebView webView, String url, boolean redirect);
}
