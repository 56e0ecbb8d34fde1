/*
 * Invoker that casts its first argument to a MediationManager and returns that manager's
 * placements handler, ignoring the call context.
 */
package ads.bridge;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.ArrayList;

public final class PlacementsHandlerFunction implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((MediationManager) args.get(0)).getPlacementsHandler();
    }
}
