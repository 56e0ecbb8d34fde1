/*
 * Invoker returning the advertiser domain of the FairBid ImpressionData passed as the first
 * element of the argument list.
 */
package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class ImpressionDomainGetter implements Invoker {
    @Override // ads.bridge.Invoker
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((ImpressionData) arrayList.get(0)).getAdvertiserDomain();
    }
}
