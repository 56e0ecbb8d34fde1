/*
 * An Invoker that returns the listener currently set on a RewardedVideoAd.
 */
package ads.bridge;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.ArrayList;

public final class RewardedVideoListenerProvider implements Invoker {
    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        // Argument 0 is fetched as a RewardedVideoAd through AdUtils.getArg, not cast directly.
        return ((RewardedVideoAd) AdUtils.getArg(list, 0, RewardedVideoAd.class)).getRewardedVideoAdListener();
    }
}
