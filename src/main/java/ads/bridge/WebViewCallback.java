package ads.bridge;

import android.webkit.WebView;

public interface WebViewCallback {


    public abstract void onReady(WebView webView);

    public abstract void onError(WebView webView, String str, String str2);

    public abstract void onPageLoaded(WebView webView, String str);

    public abstract void onLoadingStateChanged(WebView webView, String str, boolean z);
}
