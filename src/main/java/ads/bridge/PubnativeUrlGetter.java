/*
 * Invoker that returns the URL of the Pubnative AdData in the first argument.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class PubnativeUrlGetter implements Invoker {
    @Override // ads.bridge.Invoker
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((AdData) arrayList.get(0)).getURL();
    }
}
