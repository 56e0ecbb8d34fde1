/*
 * Returns the media extra info of the ad passed as the first argument; the call context is unused.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.api.PangleAd;

import java.util.ArrayList;

public final class MediaExtraInfoFunction implements Invoker {
    @Override
    public Object invoke(ArrayList<Object> args, CallContext ctx) {
        PangleAd ad = (PangleAd) args.get(0);
        return ad.getMediaExtraInfo();
    }
}
