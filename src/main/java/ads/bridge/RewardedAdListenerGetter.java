/*
 * Invoker that casts its first argument to a Yandex RewardedAd and returns that ad's event
 * listener.
 */
package ads.bridge;

import com.yandex.mobile.ads.rewarded.RewardedAd;

import java.util.ArrayList;

public final class RewardedAdListenerGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList<Object> args, CallContext callContext) {
        return ((RewardedAd) args.get(0)).getAdEventListener();
    }
}
