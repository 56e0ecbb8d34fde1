/*
 * Returns getState() of the FiveAdInterface passed as the first argument; an empty list or an
 * argument of another type throws instead of yielding null.
 */
package ads.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class FiveAdStateGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList<Object> args, CallContext callContext) {
        return ((FiveAdInterface) args.get(0)).getState();
    }
}
