/*
 * Invoker that casts its first argument to a Facebook AdAdapter and returns that adapter's
 * placement type; the context is not used.
 */
package ads.bridge;

import com.facebook.ads.internal.adapters.AdAdapter;

import java.util.ArrayList;

public final class FacebookPlacementGetter implements Invoker {
    @Override // ads.bridge.Invoker
    public final Object invoke(ArrayList arrayList, CallContext context) {
        AdAdapter adAdapter = (AdAdapter) arrayList.get(0);
        return adAdapter.getPlacementType();
    }
}
