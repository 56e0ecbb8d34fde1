/*
 * Invoker that returns the placement name of the TJPlacementData passed as argument 0.
 */
package ads.bridge;

import com.tapjoy.TJPlacementData;

import java.util.ArrayList;

public final class TapjoyGetPlacementName implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((TJPlacementData) arrayList.get(0)).getPlacementName();
    }
}
