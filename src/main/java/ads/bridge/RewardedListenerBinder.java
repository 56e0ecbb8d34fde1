/*
 * Invoker that takes a RewardedAd at index 0 and a RewardedListener at index 1, sets that listener
 * on the ad, and returns null because there is no result.
 */
package ads.bridge;

import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedListener;

import java.util.ArrayList;

public final class RewardedListenerBinder implements Invoker {
    public RewardedListenerBinder() {
    }

    @Override
    public Object invoke(ArrayList arrayList, CallContext context) {
        RewardedAd rewardedAd = (RewardedAd)arrayList.get(0);
        RewardedListener listener = (RewardedListener)arrayList.get(1);
        rewardedAd.setListener(listener);
        return null;
    }
}
