/*
 * Invoker that returns the VAST ad tag URI of the Wrapper passed as argument 0.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

public final class WrapperGetVastTagUri implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((Wrapper) arrayList.get(0)).getVastAdTagURI();
    }
}
