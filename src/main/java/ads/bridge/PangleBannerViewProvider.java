/*
 * Invoker that returns the View from getBannerView of the PAGBannerAd given as its first argument.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;

import java.util.ArrayList;

public final class PangleBannerViewProvider implements Invoker {
    @Override // ads.bridge.Invoker
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((PAGBannerAd) args.get(0)).getBannerView();
    }
}
