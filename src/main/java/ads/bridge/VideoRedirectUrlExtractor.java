/*
 * Returns the video redirect URL of the net.pubnative.lite AdParams given as the first argument.
 * An empty list or an argument of another type throws.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class VideoRedirectUrlExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((AdParams) args.get(0)).getVideoRedirectUrl();
    }
}
