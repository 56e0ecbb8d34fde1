/*
 * Invoker that casts the first argument to FiveAdInterface and returns its Five ad tag.
 */
package ads.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class AdTagResolver implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        FiveAdInterface fiveAd = (FiveAdInterface) args.get(0);
        return fiveAd.getFiveAdTag();
    }
}
