/*
 * Invoker that returns the campaign object of the MTGRewardVideoActivity passed as argument 0.
 */
package ads.bridge;

import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import java.util.ArrayList;

public final class MtgGetCampaign implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((MTGRewardVideoActivity) arrayList.get(0)).getCampaignEx();
    }
}
