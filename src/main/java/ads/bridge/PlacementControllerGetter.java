/*
 * Returns the placement controller of the HyprMXController passed as the first argument, without
 * using the call context.
 */
package ads.bridge;

import com.hyprmx.android.sdk.core.HyprMXController;

import java.util.ArrayList;

public final class PlacementControllerGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((HyprMXController) arrayList.get(0)).getPlacementController();
    }
}
