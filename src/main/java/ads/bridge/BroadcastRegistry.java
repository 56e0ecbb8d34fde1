/*
 * Registry of broadcast receivers, one per process, kept in two indexes: each receiver maps to the
 * list of IntentFilters it was registered with, and each action maps to the ReceiverRecords
 * listening for it. getInstance lazily builds the single instance on the application context under
 * LOCK. unregister removes a receiver from both indexes and marks its records dead, and
 * unregisterAll clears the registering flag and then unregisters every receiver.
 */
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
        // Callbacks are handled on the main looper of the given context.
        this.handler = new CallbackHandler(this, context.getMainLooper(), 0);
    }

    public static BroadcastRegistry getInstance(Context context) {
        BroadcastRegistry result;
        synchronized (LOCK) {
            if (instance == null) {
                // The application context is stored instead of the caller's context, so the
                // long-lived instance holds no Activity.
                instance = new BroadcastRegistry(context.getApplicationContext());
            }
            result = instance;
        }
        return result;
    }

    public final synchronized void unregisterAll() {
        this.registering = false;
        synchronized (receiversByFilter) {
            // Iterates a copy of the keys because unregister removes entries from
            // receiversByFilter during the loop, which would otherwise throw
            // ConcurrentModificationException.
            for (Object receiver : new HashMap(receiversByFilter).keySet()) {
                unregister((BroadcastReceiver) receiver);
            }
        }
    }

    public final void unregister(BroadcastReceiver broadcastReceiver) {
        synchronized (receiversByFilter) {
            ArrayList filters = (ArrayList) receiversByFilter.remove(broadcastReceiver);
            if (filters == null) {
                return;
            }
            int i = 0;
            while (i < filters.size()) {
                IntentFilter intentFilter = (IntentFilter) filters.get(i);
                for (int j = 0; j < intentFilter.countActions(); j++) {
                    String action = intentFilter.getAction(j);
                    ArrayList records = (ArrayList) receiversByAction.get(action);
                    if (records != null) {
                        // Walks the records backwards so that removing index k does not shift the
                        // records still to be visited.
                        for (int k = records.size() - 1; k >= 0; k--) {
                            ReceiverRecord record = (ReceiverRecord) records.get(k);
                            if (record.receiver == broadcastReceiver) {
                                record.dead = true;
                                records.remove(k);
                            }
                        }
                        // An action with no records left is removed, so receiversByAction keeps
                        // only actions that still have listeners.
                        if (records.size() <= 0) {
                            receiversByAction.remove(action);
                        }
                    }
                }
                i++;
            }
        }
    }
}
