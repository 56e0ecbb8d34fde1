/*
 * Invoker that takes an InterstitialAd and an InterstitialAdListener from the first two arguments,
 * sets the listener on that ad and returns null.
 */
package ads.bridge;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

public final class AdListenerSetter implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        InterstitialAd interstitial = (InterstitialAd) args.get(0);
        InterstitialAdListener listener = (InterstitialAdListener) args.get(1);
        interstitial.setAdListener(listener);
        return null;
    }
}
