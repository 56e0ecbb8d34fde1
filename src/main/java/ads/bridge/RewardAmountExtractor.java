/*
 * An Invoker that returns the amount of the Reward passed as the first argument.
 */
package ads.bridge;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.ArrayList;

public final class RewardAmountExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((Reward) arrayList.get(0)).getAmount();
    }
}
