/*
 * Reads a named meta value from an ad: the first argument is cast to the SDK's Ad and the second
 * to the String name.
 */
package ads.bridge;

import java.util.ArrayList;

public final class AdMetaFunction implements Invoker {
    @Override
    public Object invoke(ArrayList<Object> args, CallContext ctx) {
        net.pubnative.lite.sdk.models.Ad ad = (net.pubnative.lite.sdk.models.Ad) args.get(0);
        return ad.getMeta((String) args.get(1));
    }
}
