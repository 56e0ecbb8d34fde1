/*
 * An Invoker that returns the URL of the TJPlacementData passed as the first argument.
 */
package ads.bridge;

import com.tapjoy.TJPlacementData;

import java.util.ArrayList;

public final class TapjoyUrlExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((TJPlacementData) arrayList.get(0)).getUrl();
    }
}
