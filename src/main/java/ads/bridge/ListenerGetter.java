/*
 * Invoker that returns getListener of the first argument, cast to FiveAdInterface.
 */
package ads.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class ListenerGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((FiveAdInterface) args.get(0)).getListener();
    }
}
