/*
 * Returns the price view of the NativeAppInstallAdView taken as the first argument, which is
 * fetched through AdUtils.getArgument.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class AdPriceExtractor implements Invoker {

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((NativeAppInstallAdView) AdUtils.getArgument(args, 0, NativeAppInstallAdView.class)).getPriceView();
    }
}
