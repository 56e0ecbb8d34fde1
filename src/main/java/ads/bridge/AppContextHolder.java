/*
 * Holds a NetworkStateReceiver built from the application context of the given context, plus an
 * initialized flag that starts false and a shared constant key.
 */
package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AppContextHolder {
    public static final String contextKey;
    public final NetworkStateReceiver store;
    public boolean initialized;

    public AppContextHolder(final Context context) {
        this.initialized = false;
        this.store = new NetworkStateReceiver(context.getApplicationContext());
    }

    static {
        contextKey = StringFog.decrypt("", "");
    }
}
