/*
 * Invoker that returns the rewards of the InMobi Ad in the first argument.
 */
package ads.bridge;

import java.util.ArrayList;

public final class InMobiRewardsGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((com.inmobi.media.ads.network.common.model.Ad) arrayList.get(0)).getRewards();
    }
}
