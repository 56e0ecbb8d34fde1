/*
 * Invoker returning whatever getExt reports for the UnifiedInterstitialAD passed as the first
 * argument.
 */
package ads.bridge;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.ArrayList;

public final class InterstitialExtProvider implements Invoker {
    @Override // ads.bridge.Invoker
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((UnifiedInterstitialAD) args.get(0)).getExt();
    }
}
