/*
 * Sets the VideoAdListener given as the second argument on the VideoAd given as the first, and
 * always returns null.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAd;
import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class VideoAdListenerFunction implements Invoker {
    @Override
    public Object invoke(ArrayList<Object> args, CallContext ctx) {
        VideoAd videoAd = (VideoAd) args.get(0);
        videoAd.setAdListener((VideoAdListener) args.get(1));
        return null;
    }
}
