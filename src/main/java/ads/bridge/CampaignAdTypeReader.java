/*
 * Invoker that returns the ad type of the CampaignEx passed as its first argument, ignoring the
 * context.
 */
package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignAdTypeReader implements Invoker {
    @Override
    public final Object invoke(final ArrayList args, CallContext ctx) {
        return ((CampaignEx) args.get(0)).getAdType();
    }
}
