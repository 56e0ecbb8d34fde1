/*
 * Invoker that returns the info object of the InterstitialAd passed as argument 0.
 */
package ads.bridge;

import com.yandex.mobile.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

public final class InterstitialGetInfo implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((InterstitialAd) arrayList.get(0)).getInfo();
    }
}
