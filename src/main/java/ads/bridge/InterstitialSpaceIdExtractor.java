/*
 * An Invoker that returns the ad space id of the Smaato InterstitialAdBase passed as the first
 * argument.
 */
package ads.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

public final class InterstitialSpaceIdExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        return ((InterstitialAdBase) list.get(0)).getAdSpaceId();
    }
}
