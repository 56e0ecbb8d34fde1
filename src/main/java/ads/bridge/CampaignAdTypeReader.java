package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignAdTypeReader implements Invoker {
    @Override
    public final Object invoke(final ArrayList obj, CallContext ctx) {
        final Object campaign = obj.get(0);
        return ((CampaignEx) campaign).getAdType();
    }
}
