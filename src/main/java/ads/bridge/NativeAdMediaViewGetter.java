/*
 * Invoker that gets argument 0 as a NativeAppInstallAdView through AdUtils.getArg and returns that
 * view's media view.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class NativeAdMediaViewGetter implements Invoker {
    @Override // ads.bridge.Invoker
    public final Object invoke(ArrayList arrayList, CallContext context) {
        NativeAppInstallAdView nativeAppInstallAdView = (NativeAppInstallAdView) AdUtils.getArg(arrayList, 0, NativeAppInstallAdView.class);
        return nativeAppInstallAdView.getMediaView();
    }
}
