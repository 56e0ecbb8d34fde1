/*
 * Invoker that casts its first argument to an AppLovinAd and returns its ad id number, without
 * using the call context.
 */
package ads.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class AppLovinAdIdReader implements Invoker {
    @Override
    public final Object invoke(final ArrayList args, CallContext ctx) {
        final AppLovinAd appLovinAd = (AppLovinAd) args.get(0);
        return appLovinAd.getAdIdNumber();
    }
}
