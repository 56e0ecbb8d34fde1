package ads.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;

public final class BroadcastRegistry {
    public static final String TAG = StringFog.decrypt("", "");
    public static BroadcastRegistry instance;
    public static final Object LOCK = new Object();
    public boolean registering = true;
    public final Context context;
    public final HashMap receiversByFilter = new HashMap();
    public final HashMap receiversByAction = new HashMap();
    public final ArrayList pending = new ArrayList();
    public final CallbackHandler handler;

    public BroadcastRegistry(Context context) {
        this.context = context;
        this.handler = new CallbackHandler(this, context.getMainLooper(), 0);
    }

    public static BroadcastRegistry getInstance(Context context) {
        BroadcastRegistry result;
        synchronized (LOCK) {
            if (instance == null) {
                instance = new BroadcastRegistry(context.getApplicationContext());
            }
            result = instance;
        }
        return result;
    }

    public final synchronized void unregisterAll() {
        this.registering = false;
        synchronized (receiversByFilter) {
            for (Object receiver : new HashMap(receiversByFilter).keySet()) {
                unregister((BroadcastReceiver) receiver);
            }
        }
    }

    public final void unregister(BroadcastReceiver broadcastReceiver) {
        synchronized (receiversByFilter) {
            ArrayList arrayList = (ArrayList) receiversByFilter.remove(broadcastReceiver);
            if (arrayList == null) {
                return;
            }
            int i = 0;
            while (i < arrayList.size()) {
                IntentFilter intentFilter = (IntentFilter) arrayList.get(i);
                for (int i2 = 0; i2 < intentFilter.countActions(); i2++) {
                    String action = intentFilter.getAction(i2);
                    ArrayList arrayList2 = (ArrayList) receiversByAction.get(action);
                    if (arrayList2 != null) {
                        for (int k = arrayList2.size() - 1; k >= 0; k--) {
                            ReceiverRecord record = (ReceiverRecord) arrayList2.get(k);
                            if (record.receiver == broadcastReceiver) {
                                record.dead = true;
                                arrayList2.remove(k);
                            }
                        }
                        if (arrayList2.size() <= 0) {
                            receiversByAction.remove(action);
                        }
                    }
                }
                i++;
            }
        }
    }
}
