/*
 * Invoker that reads the first call argument as a PublisherAdView and returns the ad listener
 * currently set on it.
 */
package ads.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class AdListenerExtractor implements Invoker {

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((PublisherAdView) AdUtils.getArgument(args, 0, PublisherAdView.class)).getAdListener();
    }
}
