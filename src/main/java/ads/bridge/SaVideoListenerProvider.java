/*
 * An Invoker that returns the static listener of SAVideoAd and ignores both the argument list and
 * the call context.
 */
package ads.bridge;

import java.util.ArrayList;

import tv.superawesome.sdk.publisher.SAVideoAd;

public final class SaVideoListenerProvider implements Invoker {
    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        return SAVideoAd.getListener();
    }
}
