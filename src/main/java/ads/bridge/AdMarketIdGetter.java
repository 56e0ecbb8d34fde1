/*
 * Returns the ad market id of the Vungle Advertisement passed as the first argument, without using
 * the call context.
 */
package ads.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class AdMarketIdGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((Advertisement) arrayList.get(0)).getAdMarketId();
    }
}
