/*
 * Invoker that casts its first argument to RewardInfo and returns its reward amount.
 */
package ads.bridge;

import com.mbridge.msdk.out.RewardInfo;

import java.util.ArrayList;

public final class RewardAmountResolver implements Invoker {
    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        RewardInfo rewardInfo = (RewardInfo) args.get(0);
        return rewardInfo.getRewardAmount();
    }
}
