/*
 * Invoker that returns getRewardAdType of the first argument, cast to RewardVideoAD; ctx is
 * unused.
 */
package ads.bridge;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.ArrayList;

public final class RewardAdTypeGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((RewardVideoAD) args.get(0)).getRewardAdType();
    }
}
