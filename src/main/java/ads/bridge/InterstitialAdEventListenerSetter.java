/*
 * Invoker that sets a Yandex InterstitialAd's event listener, with the ad as argument 0 and the
 * listener as argument 1, and returns null; arguments of other types throw ClassCastException.
 */
package ads.bridge;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import java.util.ArrayList;

public final class InterstitialAdEventListenerSetter implements Invoker {
    @Override
    public final Object invoke(ArrayList<Object> args, CallContext callContext) {
        ((InterstitialAd) args.get(0)).setAdEventListener((InterstitialAdEventListener) args.get(1));
        return null;
    }
}
