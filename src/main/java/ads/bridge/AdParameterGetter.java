/*
 * Invoker that returns the ad parameter of the ad interface passed as its first argument.
 */
package ads.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class AdParameterGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((FiveAdInterface) args.get(0)).getAdParameter();
    }
}
