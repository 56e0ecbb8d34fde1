/*
 * An Invoker that returns the placement type of the ImpressionData passed as the first argument,
 * ignoring callContext.
 */
package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class PlacementTypeExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((ImpressionData) arrayList.get(0)).getPlacementType();
    }
}
