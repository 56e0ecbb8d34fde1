/*
 * Invoker that casts argument 0 to an AppLovinNativeAdImpl and returns that native ad's icon URI;
 * an empty argument list fails in get(0).
 */
package ads.bridge;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.ArrayList;

public final class AppLovinIconUriGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList<Object> args, CallContext cc) {
        AppLovinNativeAdImpl adImpl = (AppLovinNativeAdImpl) args.get(0);
        return adImpl.getIconUri();
    }
}
