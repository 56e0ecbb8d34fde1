/*
 * Invoker that returns the native video tracking string of the CampaignEx passed as the first
 * argument.
 */
package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class NativeVideoTrackingExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((CampaignEx) args.get(0)).getNativeVideoTrackingString();
    }
}
