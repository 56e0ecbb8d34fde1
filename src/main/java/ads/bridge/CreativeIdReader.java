/*
 * Returns the creative ID of the MaxAd in the first argument slot and ignores the call context;
 * any other type there throws ClassCastException.
 */
package ads.bridge;

import com.applovin.mediation.MaxAd;

import java.util.ArrayList;

public final class CreativeIdReader implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((MaxAd) arrayList.get(0)).getCreativeId();
    }
}
