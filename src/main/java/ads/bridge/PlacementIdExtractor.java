/*
 * Invoker returning the placement id of the MBridgeIds object passed as the first list element.
 */
package ads.bridge;

import com.mbridge.msdk.out.MBridgeIds;

import java.util.ArrayList;

public final class PlacementIdExtractor implements Invoker {
    @Override
    public final Object invoke(final ArrayList list, final CallContext callContext) {
        return ((MBridgeIds) list.get(0)).getPlacementId();
    }
}
