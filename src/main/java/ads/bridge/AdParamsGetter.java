/*
 * Returns getAdParams() of the AdParams object passed as the first argument, without using the
 * call context.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((AdParams) arrayList.get(0)).getAdParams();
    }
}
