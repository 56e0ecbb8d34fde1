/*
 * Invoker that sets the second argument as the show listener on the Banner given first, and
 * returns null.
 */
package ads.bridge;

import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;

import java.util.ArrayList;

public final class BannerAdListenerSetter implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        ((Banner) args.get(0)).setAdShowListener((BannerAdShowListener) args.get(1));
        return null;
    }
}
