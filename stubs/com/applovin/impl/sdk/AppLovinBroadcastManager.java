// Stand-in for AppLovin's AppLovinBroadcastManager class (its internal broadcast receivers).
package com.applovin.impl.sdk;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class AppLovinBroadcastManager {
    private static AppLovinBroadcastManager instance;
    private final List<Receiver> receivers = new ArrayList<>();

    public static synchronized AppLovinBroadcastManager getInstance(Context context) {
        if (instance == null) instance = new AppLovinBroadcastManager();
        return instance;
    }

    public void unregisterReceiver(Receiver receiver) {
        synchronized (receivers) {
            receivers.remove(receiver);
        }
    }

    public interface Receiver {
    }
}
