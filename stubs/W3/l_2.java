// Stand-in for webview_flutter_android's WebViewClient proxy API.
package W3;

public final class l_2 {
    public final ProxyApiRegistrar a;

    public l_2(ProxyApiRegistrar registrar) {
        this.a = registrar;
    }
}
