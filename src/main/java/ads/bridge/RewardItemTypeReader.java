/*
 * Invoker that fetches its first argument as a RewardItem through AdUtils.getArg and returns the
 * reward's type.
 */
package ads.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.ArrayList;

public final class RewardItemTypeReader implements Invoker {
    @Override
    public final Object invoke(final ArrayList args, CallContext ctx) {
        final RewardItem rewardItem = (RewardItem) AdUtils.getArg(args, 0, RewardItem.class);
        return rewardItem.getType();
    }
}
