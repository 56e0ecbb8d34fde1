/*
 * Invoker that fetches its first argument as a NativeAdView through AdUtils.getArg and returns
 * that view's media view.
 */
package ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class MediaViewFunction implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((NativeAdView) AdUtils.getArg(args, 0, NativeAdView.class)).getMediaView();
    }
}
