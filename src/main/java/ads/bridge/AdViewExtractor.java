/*
 * Returns the ad view of the ApsAd passed as the first call argument.
 */
package ads.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class AdViewExtractor implements Invoker {


    @Override
    public Object invoke(ArrayList args, CallContext context) {
        ApsAd ad = (ApsAd) args.get(0);
        return ad.getAdView();
    }
}
