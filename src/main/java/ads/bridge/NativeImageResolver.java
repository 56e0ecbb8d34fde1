/*
 * Invoker that fetches the first argument as a NativeAppInstallAdView through AdUtils.getArg and
 * returns that view's image view.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class NativeImageResolver implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        NativeAppInstallAdView nativeAd = (NativeAppInstallAdView) AdUtils.getArg(args, 0, NativeAppInstallAdView.class);
        return nativeAd.getImageView();
    }
}
