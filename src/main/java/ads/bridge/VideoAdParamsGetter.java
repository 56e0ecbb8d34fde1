/*
 * Invoker returning the ad parameters of the VideoAdController passed as the first element of the
 * argument list.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAdController;

public final class VideoAdParamsGetter implements Invoker {
    @Override // ads.bridge.Invoker
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((VideoAdController) arrayList.get(0)).getAdParams();
    }
}
