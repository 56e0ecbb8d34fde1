/*
 * Invoker returning the ad unit of the Vungle AdPayload passed as the first element of the
 * argument list.
 */
package ads.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class VungleAdUnitGetter implements Invoker {
    @Override // ads.bridge.Invoker
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((AdPayload) arrayList.get(0)).adUnit();
    }
}
