/*
 * Invoker that sets argument 1 as the SAInterface listener of the SABannerAd in argument 0, then
 * returns null.
 */
package ads.bridge;

import java.util.ArrayList;

import tv.superawesome.sdk.publisher.SABannerAd;
import tv.superawesome.sdk.publisher.SAInterface;

public final class SaBannerSetListener implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        ((SABannerAd) arrayList.get(0)).setListener((SAInterface) arrayList.get(1));
        return null;
    }
}
