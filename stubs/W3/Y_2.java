// Stand-in for webview_flutter_android's WebViewClient implementation.
package W3;

public final class Y_2 {
    public final l_2 api;

    public Y_2(l_2 api) {
        this.api = api;
    }
}
