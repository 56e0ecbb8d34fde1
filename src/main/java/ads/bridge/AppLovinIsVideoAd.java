/*
 * Invoker that casts argument 0 to AppLovinAd and returns whether it is a video ad, boxed as a
 * Boolean.
 */
package ads.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class AppLovinIsVideoAd implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return Boolean.valueOf(((AppLovinAd) arrayList.get(0)).isVideoAd());
    }
}
