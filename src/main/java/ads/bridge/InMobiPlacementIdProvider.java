/*
 * Returns the placement id of the ad response in the first argument; an argument of another type
 * throws ClassCastException.
 */
package ads.bridge;

import com.inmobi.media.ads.network.common.model.AdResponse;

import java.util.ArrayList;

public final class InMobiPlacementIdProvider implements Invoker {

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((AdResponse) args.get(0)).getPlacementId();
    }
}
