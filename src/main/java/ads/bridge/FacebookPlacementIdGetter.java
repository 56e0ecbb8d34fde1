/*
 * Returns the placement ID of the AdView passed as the first argument and ignores the call
 * context.
 */
package ads.bridge;

import com.facebook.ads.AdView;

import java.util.ArrayList;

public final class FacebookPlacementIdGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((AdView) arrayList.get(0)).getPlacementId();
    }
}
