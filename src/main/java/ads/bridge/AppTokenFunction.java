/*
 * Invoker that ignores its arguments and call context and returns the app token held by HyBid.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.HyBid;

public final class AppTokenFunction implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return HyBid.getAppToken();
    }
}
