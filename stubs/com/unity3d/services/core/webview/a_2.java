// Stand-in for the bundled ads library's WebMessageListener (mode 0 invocations, other modes callbacks).
package com.unity3d.services.core.webview;

public final class a_2 {
    public final int a;
    public final WebView b;

    public a_2(int mode, WebView webView) {
        this.a = mode;
        this.b = webView;
    }
}
