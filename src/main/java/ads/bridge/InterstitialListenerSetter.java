/*
 * Invoker that installs the first argument as the FairBid interstitial listener through the static
 * setter and always returns null.
 */
package ads.bridge;

import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.ArrayList;

public final class InterstitialListenerSetter implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        Interstitial.setInterstitialListener((InterstitialListener) args.get(0));
        return null;
    }
}
