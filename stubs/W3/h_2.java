// Stand-in for webview_flutter_android's WebStorage proxy API.
package W3;

public final class h_2 {
    public final ProxyApiRegistrar a;

    public h_2(ProxyApiRegistrar registrar) {
        this.a = registrar;
    }
}
