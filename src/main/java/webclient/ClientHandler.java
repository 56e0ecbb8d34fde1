package webclient;

import android.webkit.WebViewClient;

/** An empty WebViewClient used to probe where a WebView keeps its client (kind 1: field search, kind 2: getter). */
public final class ClientHandler extends WebViewClient {
    public final int kind;

    public ClientHandler(int kind) {
        this.kind = kind;
    }
}
