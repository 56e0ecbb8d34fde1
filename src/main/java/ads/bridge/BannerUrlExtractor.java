/*
 * An Invoker that casts the first argument to CampaignEx and returns its banner URL, ignoring
 * callContext.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class BannerUrlExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((CampaignEx) arrayList.get(0)).getBannerUrl();
    }
}
