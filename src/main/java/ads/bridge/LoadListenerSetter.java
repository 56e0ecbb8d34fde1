/*
 * Invoker that takes a FiveAdInterface and a FiveAdLoadListener from the first two arguments, sets
 * the listener on that ad and returns null.
 */
package ads.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;

import java.util.ArrayList;

public final class LoadListenerSetter implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        FiveAdInterface fiveAd = (FiveAdInterface) args.get(0);
        FiveAdLoadListener listener = (FiveAdLoadListener) args.get(1);
        fiveAd.setLoadListener(listener);
        return null;
    }
}
