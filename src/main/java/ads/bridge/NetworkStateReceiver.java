package ads.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashSet;

public final class NetworkStateReceiver extends BroadcastReceiver {
    public final static String TAG = StringFog.decrypt("", "");
    public boolean connected = false;
    public final HashSet listeners = new HashSet();
    public final Context context;

    /**
     * Constructs a NetworkStateReceiver and registers it for its broadcast action,
     * using the application context.
     *
     * @param context the context used to register the receiver
     */
    public NetworkStateReceiver(Context context) {
        this.context = context.getApplicationContext();
        AdLog.debug(TAG, StringFog.decrypt("", ""));
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringFog.decrypt("", ""));
        this.context.registerReceiver(this, filter);
    }

    /**
     * Checks the current network connectivity status.
     * Returns true if connected to a network, false otherwise.
     *
     * @param receiver the receiver the check is made for
     * @param context  the application context
     * @return true if a network connection is available, false otherwise
     */
    public static boolean isConnected(NetworkStateReceiver receiver, Context context) {
        NetworkInfo activeNetworkInfo = null;
        if (context != null) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(StringFog.decrypt("", ""));
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            AdLog.debugAlways(TAG, StringFog.decrypt("", "") + activeNetworkInfo.getTypeName() + StringFog.decrypt("", ""));
            return true;
        }
        return false;
    }

    /**
     * Walks over a copy of the registered listeners.
     * Copies the listeners set to avoid concurrent modification.
     */
    public final void notifyListeners() {
        HashSet<Callback> listenersCopy;
        synchronized (this) {
            listenersCopy = new HashSet<>(listeners);
        }
        for (Callback listener : listenersCopy) {
            listener.getClass();
        }
    }

    /**
     * Returns the connected flag.
     *
     * @return the current value of the flag
     */
    public final synchronized boolean isConnected() {
        return connected;
    }

    /**
     * Handles incoming broadcast intents by submitting a task that processes them.
     *
     * @param context the context in which the receiver is running
     * @param intent  the intent being received
     */
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        Dispatcher.submit(new DeferredTask(this, intent, context, 4));
    }
}
