/*
 * Invoker that casts argument 0 to an ApsAd and returns the request that the ad carries.
 */
package ads.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class ApsRequestGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList<Object> args, CallContext cc) {
        ApsAd ad = (ApsAd) args.get(0);
        return ad.getApsAdRequest();
    }
}
