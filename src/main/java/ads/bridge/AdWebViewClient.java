package ads.bridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final public class AdWebViewClient extends WebViewClient {
    public final ViewTracking bridge;
    public boolean loading = false;
    public boolean loaded = false;
    public String startUrl = null;

    /**
     * Constructs an AdWebViewClient with the specified bridge.
     *
     * @param bridge The bridge that handles scheme URLs and navigation callbacks.
     */
    public AdWebViewClient(ViewTracking bridge) {
        this.bridge = bridge;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return shouldOverrideUrlLoading(webView, webResourceRequest.getUrl().toString());
    }

    /**
     * Invoked when a page has finished loading.
     * Notifies the bridge, marks the page as loaded and records the original URL if none is stored yet.
     *
     * @param webView The WebView responsible for loading the page.
     * @param str     The URL of the loaded page.
     */
    @Override
    public final void onPageFinished(WebView webView, String str) {
        bridge.track(webView);
        loading = false;
        loaded = true;
        if (startUrl == null) {
            startUrl = webView.getOriginalUrl();
        }
    }

    /**
     * Invoked when a page has started to load.
     * Notifies the bridge and marks the page as loading.
     *
     * @param webView The WebView responsible for loading the page.
     * @param str     The URL of the page being loaded.
     * @param bitmap  An optional bitmap representing the favicon.
     */
    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        bridge.track(webView);
        loading = true;
    }

    /**
     * Determines whether the WebView should override URL loading based on custom logic.
     * If the URL starts with the configured scheme, processes the custom URL and stops further loading.
     * Otherwise, notifies the bridge of the navigation and allows the WebView to load the URL.
     *
     * @param webView The WebView handling the URL.
     * @param str     The URL to evaluate.
     * @return True if the URL was handled and should not be loaded; false otherwise.
     */
    @SuppressWarnings("deprecation")
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        ViewTracking bridge2 = bridge;
        String str2 = bridge2.scheme;
        if (str.startsWith(str2)) {
            startUrl = webView.getOriginalUrl();
            bridge2.handleSchemeUrl(webView, str2, str.substring(str2.length()));
            return true;
        }
        if (startUrl == null) {
            startUrl = webView.getOriginalUrl();
        }
        bridge2.onNavigation(webView, str, (loading && loaded) || (webView.getOriginalUrl() != null && startUrl != null && !webView.getOriginalUrl().equals(startUrl)));
        loaded = true;
        loading = false;
        return false;
    }
}
