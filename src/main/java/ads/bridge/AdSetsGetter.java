/*
 * Returns the ad sets of the InMobi AdResponse passed as the first argument, without using the
 * call context.
 */
package ads.bridge;

import com.inmobi.media.ads.network.common.model.AdResponse;

import java.util.ArrayList;

public final class AdSetsGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((AdResponse) arrayList.get(0)).getAdSets();
    }
}
