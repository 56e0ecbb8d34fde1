/*
 * Invoker that returns the ad listener currently set on the AdManagerAdView taken as the first
 * call argument.
 */
package ads.bridge;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;

public final class AdManagerListenerGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((AdManagerAdView)Utils.getArgument(args, 0, AdManagerAdView.class)).getAdListener();
    }
}
