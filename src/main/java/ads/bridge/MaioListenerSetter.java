/*
 * Invoker that installs the first argument as the MaioAds listener and always returns null, so
 * callers receive no result value.
 */
package ads.bridge;

import java.util.ArrayList;

import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioListenerSetter implements Invoker {
    @Override // ads.bridge.Invoker
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        MaioAds.setMaioAdsListener((MaioAdsListenerInterface) arrayList.get(0));
        return null;
    }
}
