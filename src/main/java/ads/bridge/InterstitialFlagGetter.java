/*
 * Invoker that reads the first argument as a DTBAdSize and returns whether it is an interstitial
 * size, boxed as a Boolean.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class InterstitialFlagGetter implements Invoker {
    public InterstitialFlagGetter() {
    }

    @Override
    public Object invoke(ArrayList arrayList, CallContext context) {
        DTBAdSize adSize = (DTBAdSize)arrayList.get(0);
        return adSize.isInterstitialAd();
    }
}
