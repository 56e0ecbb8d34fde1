/*
 * Invoker that installs argument 1 as the event listener on the
 * RewardedAdEventListenerNotifications in argument 0, then returns null.
 */
package ads.bridge;

import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;

import java.util.ArrayList;

public final class RewardedSetEventListener implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        ((RewardedAdEventListenerNotifications) arrayList.get(0)).setEventListener((EventListener) arrayList.get(1));
        return null;
    }
}
