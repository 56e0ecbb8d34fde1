/*
 * Invoker that casts its first argument to a CampaignEx and returns its campaign unit id, ignoring
 * the call context.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignUnitIdFunction implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((CampaignEx) args.get(0)).getCampaignUnitId();
    }
}
