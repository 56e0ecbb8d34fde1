/*
 * Invoker that returns the placement id of the AdRequestParameters passed as argument 0, failing
 * the cast for any other type.
 */
package ads.bridge;

import io.bidmachine.AdRequestParameters;

import java.util.ArrayList;

public final class BidMachinePlacementIdGetter implements Invoker {
    @Override
    public Object invoke(ArrayList<Object> args, CallContext ctx) {
        AdRequestParameters adConfig = (AdRequestParameters) args.get(0);
        return adConfig.getPlacementId();
    }
}
