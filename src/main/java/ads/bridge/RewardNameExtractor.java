/*
 * An Invoker that returns the reward name from the Mintegral RewardInfo passed as the first
 * argument.
 */
package ads.bridge;

import com.mbridge.msdk.out.RewardInfo;

import java.util.ArrayList;

public final class RewardNameExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        return ((RewardInfo) list.get(0)).getRewardName();
    }
}
