/*
 * Invoker returning the appId field of the FiveAdConfig given as the first element of the argument
 * list.
 */
package ads.bridge;

import com.five_corp.ad.FiveAdConfig;

import java.util.ArrayList;

public final class FiveAdAppIdGetter implements Invoker {
    @Override // ads.bridge.Invoker
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((FiveAdConfig) arrayList.get(0)).appId;
    }
}
