/*
 * Returns the location of the Chartboost CBInPlay object passed as the first argument.
 */
package ads.bridge;

import com.chartboost.sdk.InPlay.CBInPlay;

import java.util.ArrayList;

public final class InPlayLocationGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList arguments, CallContext context) {
        return ((CBInPlay) arguments.get(0)).getLocation();
    }
}
