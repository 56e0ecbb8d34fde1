/*
 * Invoker that casts the first argument to InneractiveAdSpot and returns the click-through URL
 * from its ad content.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class ClickThroughUrlGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((InneractiveAdSpot) args.get(0)).getAdContent().getClickThroughUrl();
    }
}
