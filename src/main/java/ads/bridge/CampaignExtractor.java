/*
 * Invoker that returns the campaign of the Advertisement in the first argument slot; an empty
 * argument list throws.
 */
package ads.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class CampaignExtractor implements Invoker {
    @Override // ads.bridge.Invoker
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((Advertisement) args.get(0)).getCampaign();
    }
}
