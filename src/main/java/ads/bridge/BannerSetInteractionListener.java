/*
 * Invoker that installs argument 1 as the express interaction listener on the BannerExpressView in
 * argument 0, then returns null because the call has no result.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;

import java.util.ArrayList;

public final class BannerSetInteractionListener implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        ((BannerExpressView) arrayList.get(0)).setExpressInteractionListener((PAGBannerAdWrapperListener) arrayList.get(1));
        return null;
    }
}
