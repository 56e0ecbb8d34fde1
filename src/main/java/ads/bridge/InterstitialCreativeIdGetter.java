/*
 * Invoker that casts the first argument to InterstitialAdBase and returns that interstitial's
 * creative id, throwing on an empty list.
 */
package ads.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

public final class InterstitialCreativeIdGetter implements Invoker {
    public InterstitialCreativeIdGetter() {
    }

    @Override
    public Object invoke(ArrayList arrayList, CallContext context) {
        InterstitialAdBase interstitialAd = (InterstitialAdBase)arrayList.get(0);
        return interstitialAd.getCreativeId();
    }
}
