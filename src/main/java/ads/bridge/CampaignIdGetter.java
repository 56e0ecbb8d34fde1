/*
 * Returns getId of the com.mbridge CampaignEx passed as the first argument.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignIdGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList arguments, CallContext context) {
        return ((CampaignEx) arguments.get(0)).getId();
    }
}
