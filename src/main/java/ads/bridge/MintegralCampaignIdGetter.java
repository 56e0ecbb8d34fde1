/*
 * Returns getId() of the CampaignEx at index 0 of the arguments. Any other first argument throws
 * on the cast.
 */
package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class MintegralCampaignIdGetter implements Invoker {
    @Override
    public Object invoke(final ArrayList list, final CallContext callContext) {
        return ((CampaignEx)list.get(0)).getId();
    }
}
