/*
 * Invoker that returns isRewarded of the first argument, cast to AdSet; ctx is unused.
 */
package ads.bridge;

import com.inmobi.media.ads.network.common.model.AdSet;

import java.util.ArrayList;

public final class AdSetRewardedGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((AdSet) args.get(0)).isRewarded();
    }
}
