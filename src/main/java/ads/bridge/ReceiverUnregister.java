/*
 * Unregisters the receiver in argument slot 1 from the AppLovinBroadcastManager in slot 0 and
 * returns null because there is no result; the list needs at least two entries.
 */
package ads.bridge;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.ArrayList;

public final class ReceiverUnregister implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        AppLovinBroadcastManager manager = (AppLovinBroadcastManager) arrayList.get(0);
        AppLovinBroadcastManager.Receiver receiver = (AppLovinBroadcastManager.Receiver) arrayList.get(1);
        manager.unregisterReceiver(receiver);
        return null;
    }
}
