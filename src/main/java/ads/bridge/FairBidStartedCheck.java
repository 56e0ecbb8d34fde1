/*
 * Invoker that ignores its arguments and returns the result of FairBid.assertStarted().
 */
package ads.bridge;

import com.fyber.FairBid;

import java.util.ArrayList;

public final class FairBidStartedCheck implements Invoker {
    @Override // ads.bridge.Invoker
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return FairBid.assertStarted();
    }
}
