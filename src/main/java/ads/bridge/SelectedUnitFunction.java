/*
 * Returns the selected unit controller of the ad spot passed as the first argument; nothing else
 * is read.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class SelectedUnitFunction implements Invoker {
    @Override
    public Object invoke(ArrayList<Object> args, CallContext ctx) {
        InneractiveAdSpot spot = (InneractiveAdSpot) args.get(0);
        return spot.getSelectedUnitController();
    }
}
