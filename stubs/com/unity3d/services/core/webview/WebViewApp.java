// Stand-in for the com.unity3d ads SDK's WebViewApp class.
package com.unity3d.services.core.webview;

public class WebViewApp {
    private static WebViewApp currentApp;
    private boolean webAppLoaded;
    public static WebViewApp getCurrentApp() { return currentApp; }
    public static void setCurrentApp(WebViewApp currentApp) { WebViewApp.currentApp = currentApp; }
    // An event reaches the web app only once it has loaded.
    public boolean sendEvent(Enum eventCategory, Enum eventId, Object... params) { return webAppLoaded; }
}
