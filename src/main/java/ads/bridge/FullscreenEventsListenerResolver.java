/*
 * Returns the events listener of the fullscreen video content controller given as the first
 * argument; the call context is not used.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;

import java.util.ArrayList;

public final class FullscreenEventsListenerResolver implements Invoker {
    @Override // ads.bridge.Resolver
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((InneractiveFullscreenVideoContentController) arrayList.get(0)).getEventsListener();
    }
}
