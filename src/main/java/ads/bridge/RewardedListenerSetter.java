/*
 * Invoker that attaches the RewardedAdEventListener in the second argument to the RewardedAd in
 * the first and returns null, since the call has no result.
 */
package ads.bridge;

import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import java.util.ArrayList;

public final class RewardedListenerSetter implements Invoker {
    @Override
    public final Object invoke(final ArrayList args, CallContext ctx) {
        final RewardedAd rewardedAd = (RewardedAd) args.get(0);
        final RewardedAdEventListener listener = (RewardedAdEventListener) args.get(1);
        rewardedAd.setAdEventListener(listener);
        return null;
    }
}
