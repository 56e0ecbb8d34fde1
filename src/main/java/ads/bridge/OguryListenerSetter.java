/*
 * Invoker that attaches the listener in the second argument to the Ogury interstitial ad in the
 * first, and returns null.
 */
package ads.bridge;

import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;

import java.util.ArrayList;

public final class OguryListenerSetter implements Invoker {
    @Override // ads.bridge.Invoker
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        ((OguryInterstitialAd) arrayList.get(0)).setListener((OguryInterstitialAdListener) arrayList.get(1));
        return null;
    }
}
