/*
 * Returns the name of the Tapjoy placement given as the first argument, ignoring the call context.
 */
package ads.bridge;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class PlacementNameResolver implements Invoker {
    @Override // ads.bridge.Resolver
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((TJPlacement) arrayList.get(0)).getName();
    }
}
