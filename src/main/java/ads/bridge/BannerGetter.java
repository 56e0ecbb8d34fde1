/*
 * Returns the banner of the adcom Ad.Display message passed as the first argument.
 */
package ads.bridge;

import java.util.ArrayList;

public final class BannerGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((com.explorestack.protobuf.adcom.Ad.Display) arrayList.get(0)).getBanner();
    }
}
