/*
 * An Invoker that wraps its first argument together with callContext. Kind 0 casts the source to
 * UnityServicesAdapter and wraps a WebViewApp in UnityWebApp. Any other kind casts the source to
 * FacebookBridge and wraps a WeakHashMap in ViewReferenceMap.
 */
package ads.bridge;

import com.unity3d.services.core.webview.WebViewApp;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ComponentFactory implements Invoker {
    public final int kind;
    public final AbstractBridge source;

    public ComponentFactory(AbstractBridge bridge, int kind) {
        this.kind = kind;
        this.source = bridge;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        switch (this.kind) {
            case 0:
                return new UnityWebApp((UnityServicesAdapter) this.source, (WebViewApp) arrayList.get(0), callContext);
            default:
                return new ViewReferenceMap((FacebookBridge) this.source, (WeakHashMap) arrayList.get(0), callContext);
        }
    }
}
