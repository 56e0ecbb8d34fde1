/*
 * Invoker that casts argument 0 to a CampaignEx and returns its ad type; the call context is
 * ignored.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class AdTypeGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList<Object> args, CallContext cc) {
        CampaignEx ex = (CampaignEx) args.get(0);
        return ex.getAdType();
    }
}
