/*
 * Reads the first script argument as a VAST Companion and returns its companion click-through
 * value to the caller.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Companion;

public final class PubnativeCompanionClickThroughExtractor implements Invoker {

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        final Companion companion = (Companion) args.get(0);
        return companion.getCompanionClickThrough();
    }
}
