/*
 * Wraps an existing WebViewApp so that each event Unity sends is first handed to the script
 * through the adapter's dispatchAsync, together with the stored call context, and then forwarded
 * unchanged to the wrapped app, whose result is returned. It becomes the current app through
 * UnityServicesHandler case 7, and as a ValueSupplier it supplies itself.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.services.core.webview.WebViewApp;

public final class UnityWebApp extends WebViewApp implements ValueSupplier {
    public final UnityServicesAdapter bridge;
    public final WebViewApp app;
    public final CallContext callContext;

    public UnityWebApp(UnityServicesAdapter bridge, WebViewApp app, CallContext callContext) {
        this.bridge = bridge;
        this.app = app;
        this.callContext = callContext;
    }

    // Reports the event to the script, then hands it on to the app it stands in for.
    @Override
    public final boolean sendEvent(Enum eventCategory, Enum eventId, Object... params) {
        bridge.dispatchAsync(this, callContext, StringFog.decrypt("", ""), eventCategory, eventId, params);
        return app.sendEvent(eventCategory, eventId, params);
    }

    @Override
    public final Object getValue() {
        return this;
    }
}
