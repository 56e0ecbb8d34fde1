/*
 * Invoker that casts argument 0 to a rewarded RewardedAd and returns the ad's info object.
 */
package ads.bridge;

import com.yandex.mobile.ads.rewarded.RewardedAd;

import java.util.ArrayList;

public final class RewardedInfoGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList<Object> args, CallContext cc) {
        RewardedAd ad = (RewardedAd) args.get(0);
        return ad.getInfo();
    }
}
