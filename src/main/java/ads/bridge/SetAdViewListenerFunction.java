/*
 * Invoker that installs the second argument as the AdListener of the AdView passed first, and
 * always returns null.
 */
package ads.bridge;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public final class SetAdViewListenerFunction implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        ((AdView) args.get(0)).setAdListener((AdListener) args.get(1));
        return null;
    }
}
