/*
 * Returns getClickURL of the com.mintegral CampaignEx passed as the first argument.
 */
package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignClickUrlGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList arguments, CallContext context) {
        return ((CampaignEx) arguments.get(0)).getClickURL();
    }
}
