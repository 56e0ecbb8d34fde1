/*
 * Fetches the first argument through AdUtils.getArgument as a NativeContentAdView, then returns
 * that view's logo view.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class NativeLogoViewFunction implements Invoker {
    @Override
    public Object invoke(ArrayList<Object> args, CallContext ctx) {
        NativeContentAdView adView = (NativeContentAdView) AdUtils.getArgument(args, 0, NativeContentAdView.class);
        return adView.getLogoView();
    }
}
