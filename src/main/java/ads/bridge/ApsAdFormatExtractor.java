/*
 * An Invoker that returns the ad format of the ApsAd passed as the first argument.
 */
package ads.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class ApsAdFormatExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        return ((ApsAd) list.get(0)).getApsAdFormat();
    }
}
