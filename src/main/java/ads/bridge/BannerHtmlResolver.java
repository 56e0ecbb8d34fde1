/*
 * Invoker that casts the first argument to CampaignEx and returns that campaign's banner HTML.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class BannerHtmlResolver implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        CampaignEx campaign = (CampaignEx) args.get(0);
        return campaign.getBannerHtml();
    }
}
