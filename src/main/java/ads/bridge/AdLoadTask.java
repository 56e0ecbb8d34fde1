/*
 * Runs one job for an AdSessionManager, picked by the kind given at construction. Kinds 0 and 1
 * take the same steps: they post a PostedTask of kind 18 to Dispatcher, carrying the manager's
 * Tracker and a name, and then record an event through the manager. Any other kind flushes the
 * manager's events, and a failure during that flush is handled here and not passed on.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

import ads.tracking.Tracker;

public final class AdLoadTask extends AsyncTask {
    public final int kind;
    public final AdSessionManager owner;

    public AdLoadTask(AdSessionManager manager, int kind) {
        this.kind = kind;
        this.owner = manager;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                AdSessionManager manager = this.owner;
                Tracker listener = manager.listener;
                String name = StringFog.decrypt("", "");
                // getClass() throws a NullPointerException here when the manager has no listener,
                // so nothing is posted or tracked in that case.
                listener.getClass();
                Dispatcher.post(new PostedTask(18, listener, name));
                // The event goes out with a new empty JSONObject and null for both trailing
                // arguments.
                manager.trackEvent(StringFog.decrypt("", ""), new JSONObject(), null, null);
                return;
            case 1:
                AdSessionManager manager2 = this.owner;
                Tracker listener2 = manager2.listener;
                String name2 = StringFog.decrypt("", "");
                listener2.getClass();
                Dispatcher.post(new PostedTask(18, listener2, name2));
                manager2.trackEvent(StringFog.decrypt("", ""), new JSONObject(), null, null);
                return;
            default:
                AdSessionManager adSessionManager = this.owner;
                try {
                    // Any Throwable from the flush is caught below, including errors, so execute()
                    // itself never fails on this path.
                    AdSessionManager.flushEvents(adSessionManager);
                    return;
                } catch (Throwable th2) {
                    String tag = StringFog.decrypt("", "");
                    AdLog.errorLog(tag, tag, StringFog.decrypt("", ""), th2, null, true);
                    // After logging the failure with its Throwable, isPending is cleared while
                    // holding the manager's own monitor, so the manager is not left marked pending
                    // after a failed flush.
                    synchronized (adSessionManager) {
                        adSessionManager.isPending = false;
                        return;
                    }
                }
        }
    }
}
