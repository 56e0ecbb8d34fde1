/*
 * Invoker returning the ad space ID of the BannerView passed as args[0]; the context goes unused.
 */
package ads.bridge;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.ArrayList;

public final class AdSpaceIdExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((BannerView) args.get(0)).getAdSpaceId();
    }
}
