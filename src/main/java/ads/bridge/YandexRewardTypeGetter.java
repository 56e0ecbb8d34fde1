/*
 * Invoker that returns the type of the Yandex Reward passed as the first argument.
 */
package ads.bridge;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.ArrayList;

public final class YandexRewardTypeGetter implements Invoker {
    @Override // ads.bridge.Invoker
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((Reward) arrayList.get(0)).getType();
    }
}
