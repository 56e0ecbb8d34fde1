// Stand-in for webview_flutter_android's proxy API registrar (its instance manager).
package W3;

public final class ProxyApiRegistrar {
    public final Object k;

    public ProxyApiRegistrar(Object instanceManager) {
        this.k = instanceManager;
    }
}
