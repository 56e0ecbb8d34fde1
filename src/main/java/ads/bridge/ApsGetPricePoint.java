/*
 * Invoker that returns the price point of the ApsAd passed as argument 0.
 */
package ads.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class ApsGetPricePoint implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((ApsAd) arrayList.get(0)).getPricePoint();
    }
}
