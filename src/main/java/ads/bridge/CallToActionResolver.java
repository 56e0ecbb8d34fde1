/*
 * Invoker that fetches argument 0 as a NativeContentAdView through AdUtils.getArgument and returns
 * that view's call-to-action view; the call context is not used.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class CallToActionResolver implements Invoker {
    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        NativeContentAdView adView = (NativeContentAdView) AdUtils.getArgument(args, 0, NativeContentAdView.class);
        return adView.getCallToActionView();
    }
}
