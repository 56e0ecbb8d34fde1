package compat;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Calls the WebViewClient callbacks that exist only on newer platform versions. */
public final class WebViewApiCompat {

    private WebViewApiCompat() {
    }

    public static boolean onRenderProcessGone(WebViewClient client, WebView view, RenderProcessGoneDetail detail) {
        return client.onRenderProcessGone(view, detail);
    }
}
