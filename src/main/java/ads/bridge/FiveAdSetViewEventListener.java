/*
 * Invoker that sets argument 1 as the view event listener of the FiveAdInterface in argument 0,
 * then returns null.
 */
package ads.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.ArrayList;

public final class FiveAdSetViewEventListener implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        ((FiveAdInterface) arrayList.get(0)).setViewEventListener((FiveAdViewEventListener) arrayList.get(1));
        return null;
    }
}
