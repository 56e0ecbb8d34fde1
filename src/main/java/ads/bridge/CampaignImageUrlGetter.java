/*
 * Invoker that returns the image URL of the Mintegral CampaignEx passed as argument 0.
 */
package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignImageUrlGetter implements Invoker {

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        final CampaignEx ad = (CampaignEx) args.get(0);
        return ad.getImageUrl();
    }
}
