/*
 * Invoker that sets the click listener on an AppLovin interstitial dialog. Argument 0 must be the
 * dialog and argument 1 the AppLovinAdClickListener, or the casts throw ClassCastException; it
 * returns null.
 */
package ads.bridge;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdClickListener;

import java.util.ArrayList;

public final class AppLovinClickListenerSetter implements Invoker {
    @Override // ads.bridge.Invoker
    public final Object invoke(ArrayList arrayList, CallContext context) {
        AppLovinInterstitialAdDialog appLovinInterstitialAdDialog = (AppLovinInterstitialAdDialog) arrayList.get(0);
        appLovinInterstitialAdDialog.setAdClickListener((AppLovinAdClickListener) arrayList.get(1));
        return null;
    }
}
