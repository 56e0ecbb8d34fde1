/*
 * Takes argument 0 through AdUtils.getArgument as a NativeAdView and returns that view's image
 * view.
 */
package ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class NativeAdImageViewGetter implements Invoker {
    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        NativeAdView adView = (NativeAdView) AdUtils.getArgument(args, 0, NativeAdView.class);
        return adView.getImageView();
    }
}
