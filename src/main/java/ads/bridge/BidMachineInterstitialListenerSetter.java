/*
 * Invoker that attaches a listener to a BidMachine interstitial. Argument 0 is the InterstitialAd
 * and argument 1 is the InterstitialListener, and the invoker returns null.
 */
package ads.bridge;

import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;

import java.util.ArrayList;

public final class BidMachineInterstitialListenerSetter implements Invoker {
    @Override // ads.bridge.Invoker
    public final Object invoke(ArrayList arrayList, CallContext context) {
        InterstitialAd interstitialAd = (InterstitialAd) arrayList.get(0);
        interstitialAd.setListener((InterstitialListener) arrayList.get(1));
        return null;
    }
}
