/*
 * Invoker that sets the second argument as the native ad event listener on the
 * AppLovinNativeAdImpl passed first; it needs both arguments, ignores the call context and always
 * returns null.
 */
package ads.bridge;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.ArrayList;

public final class SetEventListenerFunction implements Invoker {
    @Override // ads.bridge.Invoker
    public final Object invoke(ArrayList args, CallContext callContext) {
        ((AppLovinNativeAdImpl) args.get(0)).setEventListener((AppLovinNativeAdEventListener) args.get(1));
        return null;
    }
}
