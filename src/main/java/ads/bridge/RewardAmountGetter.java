/*
 * Invoker that fetches its first argument as a reward item through AdUtils.getArgument and returns
 * its amount, boxed.
 */
package ads.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.ArrayList;

public final class RewardAmountGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((RewardItem) AdUtils.getArgument(args, 0, RewardItem.class)).getAmount();
    }
}
