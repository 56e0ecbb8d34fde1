/*
 * Invoker that reads the ad content of the InneractiveAdSpot in argument 0 and returns whether it
 * is a video ad, as a Boolean.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class InneractiveIsVideoAd implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return Boolean.valueOf(((InneractiveAdSpot) arrayList.get(0)).getAdContent().isVideoAd());
    }
}
