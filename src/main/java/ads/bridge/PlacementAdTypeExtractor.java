/*
 * Returns the ad type of the FairBid Placement given as the first argument. An empty list or an
 * argument of another type throws.
 */
package ads.bridge;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.ArrayList;

public final class PlacementAdTypeExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((Placement) args.get(0)).getAdType();
    }
}
