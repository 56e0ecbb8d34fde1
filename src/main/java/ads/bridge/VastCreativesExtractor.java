/*
 * Invoker that returns the creatives of the VastAdSource in args[0]; any other type there throws
 * ClassCastException.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.VastAdSource;

public final class VastCreativesExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((VastAdSource) args.get(0)).getCreatives();
    }
}
