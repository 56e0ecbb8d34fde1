/*
 * Invoker that returns the slot id of the FiveAdInterface in the first argument.
 */
package ads.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class FiveAdSlotIdGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((FiveAdInterface) arrayList.get(0)).getSlotId();
    }
}
