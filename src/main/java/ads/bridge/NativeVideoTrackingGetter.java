/*
 * Invoker that casts the first argument to CampaignEx and returns its native video tracking string
 * unchanged.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class NativeVideoTrackingGetter implements Invoker {
    public NativeVideoTrackingGetter() {
    }

    @Override
    public Object invoke(ArrayList arrayList, CallContext context) {
        CampaignEx campaign = (CampaignEx)arrayList.get(0);
        return campaign.getNativeVideoTrackingString();
    }
}
