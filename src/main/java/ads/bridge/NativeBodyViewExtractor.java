/*
 * Fetches argument 0 as a UnifiedNativeAdView through AdUtils.getArg and returns that view's body
 * view to the caller.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class NativeBodyViewExtractor implements Invoker {


    @Override
    public Object invoke(ArrayList args, CallContext context) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) AdUtils.getArg(args, 0, UnifiedNativeAdView.class);
        return adView.getBodyView();
    }
}
