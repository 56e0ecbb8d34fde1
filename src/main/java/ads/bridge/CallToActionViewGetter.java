/*
 * Invoker that fetches argument 0 through AdUtils.getArgument as a NativeAppInstallAdView and
 * returns that ad view's call-to-action view.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class CallToActionViewGetter implements Invoker {
    public CallToActionViewGetter() {
    }

    @Override
    public Object invoke(ArrayList arrayList, CallContext context) {
        NativeAppInstallAdView adView = (NativeAppInstallAdView)AdUtils.getArgument(arrayList, 0, NativeAppInstallAdView.class);
        return adView.getCallToActionView();
    }
}
