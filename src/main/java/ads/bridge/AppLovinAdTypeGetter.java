/*
 * Invoker that returns the type of the AppLovinAd passed as the first element of the argument
 * list.
 */
package ads.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class AppLovinAdTypeGetter implements Invoker {
    @Override // ads.bridge.Invoker
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((AppLovinAd) arrayList.get(0)).getType();
    }
}
