/*
 * Returns the DTB ads of the Amazon DTBAdResponse passed as the first argument.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class DtbAdsGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((DTBAdResponse) arrayList.get(0)).getDTBAds();
    }
}
