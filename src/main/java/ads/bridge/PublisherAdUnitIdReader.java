/*
 * Returns the ad unit ID of a PublisherAdView taken from index 0 through AdUtils.getArg with the
 * expected class, rather than by a raw list cast.
 */
package ads.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class PublisherAdUnitIdReader implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        PublisherAdView adView = (PublisherAdView) AdUtils.getArg(arrayList, 0, PublisherAdView.class);
        return adView.getAdUnitId();
    }
}
