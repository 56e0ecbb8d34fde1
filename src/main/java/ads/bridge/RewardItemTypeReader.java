package ads.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.ArrayList;

public final class RewardItemTypeReader implements Invoker {
    @Override
    public final Object invoke(final ArrayList obj, CallContext ctx) {
        final RewardItem rewardItem = (RewardItem) AdUtils.getArg(obj, 0, RewardItem.class);
        return rewardItem.getType();
    }
}
