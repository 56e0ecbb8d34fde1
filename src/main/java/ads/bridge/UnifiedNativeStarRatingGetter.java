/*
 * Invoker that returns the star rating view attached to the UnifiedNativeAdView given as the first
 * call argument.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class UnifiedNativeStarRatingGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((UnifiedNativeAdView)Utils.getArgument(args, 0, UnifiedNativeAdView.class)).getStarRatingView();
    }
}
