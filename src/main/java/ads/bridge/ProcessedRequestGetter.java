/*
 * Returns the current processed request of the Fyber InneractiveAdSpot passed as the first
 * argument, without using the call context.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class ProcessedRequestGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((InneractiveAdSpot) arrayList.get(0)).getCurrentProcessedRequest();
    }
}
