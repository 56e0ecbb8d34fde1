/*
 * An Invoker that returns the name of the ads type held by the AdRequestParameters passed as the
 * first argument.
 */
package ads.bridge;

import io.bidmachine.AdRequestParameters;

import java.util.ArrayList;

public final class BidMachineAdTypeReader implements Invoker {

    @Override
    public final Object invoke(ArrayList arglist, CallContext context) {
        return ((AdRequestParameters) arglist.get(0)).getAdsType().getName();
    }
}
