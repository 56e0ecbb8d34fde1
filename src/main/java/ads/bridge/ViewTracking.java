package ads.bridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.WeakHashMap;

/**
 * The JS bridge of one WebView: installs a DelegatingWebViewClient (the SDK's AdWebViewClient first, the app's
 * client after it) and hands the page events and the bridge messages to its WebViewCallbacks.
 */
public final class ViewTracking {
    public static final WeakHashMap<WebView, ViewTracking> trackers = new WeakHashMap<>();
    public final String scheme;
    public final WebViewHolder holder;
    public final CopyOnWriteArrayList<WebViewCallback> callbacks = new CopyOnWriteArrayList<>();
    public String lastUrl;

    public ViewTracking(WebView webView, String scheme) {
        this.scheme = scheme;
        this.holder = new WebViewHolder(webView);
        Dispatcher.runOnUiThread(new TrackingTask(this, 1));
    }

    /** Main thread: wraps the WebView's current client, once. */
    public final void attach() {
        WebView webView = (WebView) holder.viewRef.get();
        if (webView == null || holder.attached) {
            return;
        }
        WebViewClient current = WebClientFactory.getWebViewClient(webView);
        DelegatingWebViewClient client = new DelegatingWebViewClient(current, new AdWebViewClient(this));
        webView.setWebViewClient(client);
        holder.callbackRef = new WeakReference(client);
        holder.attached = true;
    }

    /** Main thread: gives the WebView back its own client when ours is still the one set. */
    public final void detach() {
        WebView webView = (WebView) holder.viewRef.get();
        Object client = holder.callbackRef != null ? holder.callbackRef.get() : null;
        if (webView != null && client instanceof DelegatingWebViewClient
                && WebClientFactory.getWebViewClient(webView) == client) {
            WebViewClient original = ((DelegatingWebViewClient) client).fallbackClient;
            webView.setWebViewClient(original != null ? original : new WebViewClient());
        }
        holder.attached = false;
    }

    /** Stops reporting: drops the callbacks and the registry entry, so the next lookup builds a new bridge. */
    public final void finish() {
        callbacks.clear();
        WebView webView = (WebView) holder.viewRef.get();
        synchronized (trackers) {
            if (webView != null && trackers.get(webView) == this) {
                trackers.remove(webView);
            }
        }
    }

    /** A page started or finished loading. */
    public final void track(WebView webView) {
        String url = webView.getUrl();
        for (WebViewCallback callback : callbacks) {
            callback.onReady(webView);
        }
        if (url != null && !url.equals(lastUrl)) {
            lastUrl = url;
            for (WebViewCallback callback : callbacks) {
                callback.onPageLoaded(webView, url);
            }
        }
    }

    /** A message from the page's script: a navigation to {@code scheme + payload}. */
    public final void handleSchemeUrl(WebView webView, String scheme, String payload) {
        for (WebViewCallback callback : callbacks) {
            callback.onMessage(webView, scheme, payload);
        }
    }

    /** Any other navigation; {@code redirect} tells a redirect or a navigation away from the first page. */
    public final void onNavigation(WebView webView, String url, boolean redirect) {
        lastUrl = url;
        for (WebViewCallback callback : callbacks) {
            callback.onLoadingStateChanged(webView, url, redirect);
        }
    }
}
