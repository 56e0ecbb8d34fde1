/*
 * Returns the video file URL list from the AdParams given as the first argument of the call.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class VideoUrlsExtractor implements Invoker {


    @Override
    public Object invoke(ArrayList args, CallContext context) {
        AdParams params = (AdParams) args.get(0);
        return params.getVideoFileUrlsList();
    }
}
