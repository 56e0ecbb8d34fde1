/*
 * Invoker that returns the size of the AppLovinAd passed as the first argument.
 */
package ads.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class AppLovinAdSizeGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        // A plain cast is used here, so a wrong argument type throws ClassCastException.
        return ((AppLovinAd)args.get(0)).getSize();
    }
}
