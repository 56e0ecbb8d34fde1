/*
 * Invoker that reads the urls field of the HyprMX WebTrafficObject passed as the first argument.
 */
package ads.bridge;

import com.hyprmx.android.sdk.api.data.WebTrafficObject;

import java.util.ArrayList;

public final class HyprmxUrlsGetter implements Invoker {
    @Override // ads.bridge.Invoker
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((WebTrafficObject) arrayList.get(0)).urls;
    }
}
