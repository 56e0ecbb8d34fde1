/*
 * Invoker that returns isIncentivized of the first argument, cast to a Vungle Placement; ctx is
 * unused.
 */
package ads.bridge;

import com.vungle.warren.model.Placement;

import java.util.ArrayList;

public final class IncentivizedChecker implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((Placement) args.get(0)).isIncentivized();
    }
}
