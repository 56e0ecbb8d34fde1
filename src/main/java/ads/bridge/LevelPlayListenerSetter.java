/*
 * Invoker that sets the LevelPlayNativeAdListener in the second argument on the LevelPlayNativeAd
 * in the first, and returns null.
 */
package ads.bridge;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;

import java.util.ArrayList;

public final class LevelPlayListenerSetter implements Invoker {
    @Override // ads.bridge.Invoker
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        ((LevelPlayNativeAd) arrayList.get(0)).setListener((LevelPlayNativeAdListener) arrayList.get(1));
        return null;
    }
}
