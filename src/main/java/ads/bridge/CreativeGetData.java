/*
 * Invoker that returns the creative data of the CreativeParams passed as argument 0.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class CreativeGetData implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((CreativeParams) arrayList.get(0)).getCreativeData();
    }
}
