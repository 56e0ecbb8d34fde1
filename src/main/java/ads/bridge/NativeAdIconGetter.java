/*
 * Returns the icon view of the native ad view passed as the first argument, read through
 * AdUtils.getArg.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class NativeAdIconGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList<Object> args, CallContext context) {
        return ((UnifiedNativeAdView) AdUtils.getArg(args, 0, UnifiedNativeAdView.class)).getIconView();
    }
}
