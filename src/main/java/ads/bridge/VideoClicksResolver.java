/*
 * Invoker that casts its first argument to AdParams and returns its video clicks.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class VideoClicksResolver implements Invoker {
    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        AdParams adParams = (AdParams) args.get(0);
        return adParams.getVideoClicks();
    }
}
