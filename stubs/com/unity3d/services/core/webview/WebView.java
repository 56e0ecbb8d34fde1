// Stand-in for the bundled ads library's WebView: keeps the window insets and the messages its JS bridge receives.
package com.unity3d.services.core.webview;

import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class WebView {
    public H.q0_2 insets;
    public final List<androidx.webkit.WebMessageCompat> invocations = new ArrayList<>();
    public final List<androidx.webkit.WebMessageCompat> callbacks = new ArrayList<>();

    public static H.q0_2 a(WebView webView, View view, H.q0_2 insets) {
        webView.insets = insets;
        return insets;
    }

    public void onHandleInvocation(android.webkit.WebView view, androidx.webkit.WebMessageCompat message, Uri origin, boolean isMainFrame, app.interop.g_2 replyProxy) {
        invocations.add(message);
    }

    public void onHandleCallback(android.webkit.WebView view, androidx.webkit.WebMessageCompat message, Uri origin, boolean isMainFrame, app.interop.g_2 replyProxy) {
        callbacks.add(message);
    }
}
