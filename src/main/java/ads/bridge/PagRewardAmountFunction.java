/*
 * Returns the reward amount of the reward item passed as the first argument; the call context is
 * unused.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

import java.util.ArrayList;

public final class PagRewardAmountFunction implements Invoker {
    @Override
    public Object invoke(ArrayList<Object> args, CallContext ctx) {
        return ((PAGRewardItem) args.get(0)).getRewardAmount();
    }
}
