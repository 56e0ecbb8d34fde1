/*
 * Invoker returning the VAST data of the Pubnative ad passed as the first element of the argument
 * list.
 */
package ads.bridge;

import java.util.ArrayList;

public final class PubnativeVastGetter implements Invoker {
    @Override // ads.bridge.Invoker
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((net.pubnative.lite.sdk.models.Ad) arrayList.get(0)).getVast();
    }
}
