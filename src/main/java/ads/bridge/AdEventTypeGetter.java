/*
 * Returns getType() of the ADEvent in the first argument; an empty list or another type throws.
 */
package ads.bridge;

import com.qq.e.comm.adevent.ADEvent;

import java.util.ArrayList;

public final class AdEventTypeGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList<Object> args, CallContext callContext) {
        return ((ADEvent) args.get(0)).getType();
    }
}
