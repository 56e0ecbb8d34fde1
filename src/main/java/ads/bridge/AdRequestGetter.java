/*
 * Returns getAdRequest() of the ApsAd given as the first argument; another type throws.
 */
package ads.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class AdRequestGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList<Object> args, CallContext callContext) {
        return ((ApsAd) args.get(0)).getAdRequest();
    }
}
