/*
 * Invoker returning the appId field of the FairBid.AdsConfig given as its first argument.
 */
package ads.bridge;

import com.fyber.FairBid;

import java.util.ArrayList;

public final class FairBidAppIdProvider implements Invoker {
    @Override // ads.bridge.Invoker
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((FairBid.AdsConfig) args.get(0)).appId;
    }
}
