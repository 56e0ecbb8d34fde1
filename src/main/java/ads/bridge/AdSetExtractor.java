/*
 * Invoker returning getAds() from its first argument, which must be an AdSet, else the cast
 * throws.
 */
package ads.bridge;

import com.inmobi.media.ads.network.common.model.AdSet;

import java.util.ArrayList;

public final class AdSetExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((AdSet) args.get(0)).getAds();
    }
}
