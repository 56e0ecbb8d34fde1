/*
 * Invoker that casts the first list element to CampaignEx and returns its package name, ignoring
 * the call context.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignPackageExtractor implements Invoker {
    @Override
    public final Object invoke(final ArrayList list, final CallContext callContext) {
        return ((CampaignEx) list.get(0)).getPackageName();
    }
}
