/*
 * Invoker that casts its first argument to Constants.AdType and returns its placement type; the
 * context is not used.
 */
package ads.bridge;

import com.fyber.fairbid.internal.Constants;

import java.util.ArrayList;

public final class AdTypePlacementGetter implements Invoker {
    @Override // ads.bridge.Invoker
    public final Object invoke(ArrayList arrayList, CallContext context) {
        Constants.AdType adType = (Constants.AdType) arrayList.get(0);
        return adType.getPlacementType();
    }
}
