/*
 * Invoker that fetches the first argument as a NativeContentAdView through AdUtils.getArgument and
 * returns that view's advertiser view.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class AdvertiserViewExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        NativeContentAdView view = (NativeContentAdView) AdUtils.getArgument(args, 0, NativeContentAdView.class);
        return view.getAdvertiserView();
    }
}
