/*
 * Invoker that casts its first argument to a Facebook Ad and returns its placement id.
 */
package ads.bridge;

import com.facebook.ads.Ad;

import java.util.ArrayList;

public final class PlacementIdFunction implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((Ad) args.get(0)).getPlacementId();
    }
}
