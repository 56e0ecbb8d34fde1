/*
 * Fetches argument 0 as a NativeAppInstallAdView through AdUtils.getArg and returns that view's
 * body view to the caller.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class AppInstallBodyViewExtractor implements Invoker {


    @Override
    public Object invoke(ArrayList args, CallContext context) {
        NativeAppInstallAdView adView = (NativeAppInstallAdView) AdUtils.getArg(args, 0, NativeAppInstallAdView.class);
        return adView.getBodyView();
    }
}
