/*
 * Invoker that casts the first list element to AdPayload.AdUnit and returns its campaign; the call
 * context is not used.
 */
package ads.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class AdUnitCampaignExtractor implements Invoker {
    @Override
    public final Object invoke(final ArrayList list, final CallContext callContext) {
        return ((AdPayload.AdUnit) list.get(0)).getCampaign();
    }
}
