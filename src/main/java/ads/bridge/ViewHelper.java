/*
 * Base class whose host and owner fields take different roles depending on use: a Context or a
 * JSONObject set by setConfig, or an ActionReceiver registered through the owner UiDelegate's
 * context. registerReceiver always unregisters the current receiver first, then registers a new
 * one for the filter from createIntentFilter, which subclasses override. An empty filter leaves
 * nothing registered.
 */
package ads.bridge;

import android.content.Context;
import android.content.IntentFilter;


import delegate.UiDelegate;
import receivers.ActionReceiver;

import org.json.JSONObject;

public abstract class ViewHelper {
    public Object host;
    public Object owner;

    public ViewHelper(Context context) {
        this.host = context;
    }

    public IntentFilter createIntentFilter() { return new IntentFilter(); }















    public ViewHelper(UiDelegate delegate) {
        this.owner = delegate;
    }

    public ViewHelper() {
    }

    public void registerReceiver() {
        unregisterReceiver();
        IntentFilter createIntentFilter = createIntentFilter();
        // The default filter has no actions, so without an override nothing is registered.
        if (createIntentFilter.countActions() == 0) {
            return;
        }
        if (((ActionReceiver) this.host) == null) {
            // unregisterReceiver has just cleared host, so a fresh ActionReceiver is created on
            // each registration.
            this.host = new ActionReceiver(this, 3);
        }
        ((UiDelegate) this.owner).context.registerReceiver((ActionReceiver) this.host, createIntentFilter);
    }

    public void unregisterReceiver() {
        ActionReceiver receiver = (ActionReceiver) this.host;
        if (receiver != null) {
            // An IllegalArgumentException for a receiver that is not registered is ignored, and
            // host is cleared either way.
            try {
                ((UiDelegate) this.owner).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
            }
            this.host = null;
        }
    }


    /**
     * Synchronized on this, the same monitor AdLoader holds when reading host, so readers never
     * see a half-finished replacement.
     */
    public synchronized void setConfig(JSONObject jSONObject) {
        this.host = jSONObject;
    }
}
