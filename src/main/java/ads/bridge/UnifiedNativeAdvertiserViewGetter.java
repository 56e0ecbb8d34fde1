/*
 * Script handler that takes a UnifiedNativeAdView as argument 0 and returns the view that the ad
 * view reports as its advertiser view.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class UnifiedNativeAdvertiserViewGetter implements Invoker {
    public UnifiedNativeAdvertiserViewGetter() {
    }

    @Override
    public Object invoke(ArrayList arrayList, CallContext context) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView)AdUtils.getArgument(arrayList, 0, UnifiedNativeAdView.class);
        return adView.getAdvertiserView();
    }
}
