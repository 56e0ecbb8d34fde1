/*
 * Invoker that returns the main image URI of the AppLovin native ad passed first.
 */
package ads.bridge;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.ArrayList;

public final class MainImageUriExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((AppLovinNativeAdImpl) args.get(0)).getMainImageUri();
    }
}
