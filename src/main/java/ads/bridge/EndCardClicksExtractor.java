/*
 * Invoker that returns the end card clicks of the vpaid AdParams object held in args[0].
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class EndCardClicksExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((AdParams) args.get(0)).getEndCardClicks();
    }
}
