/*
 * Schedules itself at construction. Each run flushes the session manager's events and then
 * schedules the next run, so flushing repeats until cancel is called. The delay is read afresh
 * each time from the tracking config, falling back to timeoutMillis. cancel sets a flag under this
 * object's lock and removes any pending post.
 */
package timing;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

import ads.bridge.AdSessionManager;
import ads.bridge.CallContext;
import ads.bridge.Dispatcher;
import ads.bridge.TrackerUrlCollector;

/** The session manager's upload timer: flushes the stored events at the interval of the tracking config. */
public final class FlushTimer implements Runnable {
    public final CallContext task;
    private boolean cancelled;

    public FlushTimer(CallContext task) {
        this.task = task;
        // Posting from the constructor starts the cycle as soon as the object exists, with no
        // separate start call.
        Dispatcher.postDelayed(this, interval());
    }

    private long interval() {
        TrackerUrlCollector tracking = ((AdSessionManager) task.target).getConfig();
        JSONObject config;
        synchronized (tracking) {
            config = (JSONObject) tracking.host;
        }
        // optInt falls back when there is no config, or when the key is missing or not numeric.
        // For example, with no key and a timeoutMillis of 30000, the delay is 30000 ms.
        return config != null ? config.optInt(StringFog.decrypt("", ""), tracking.timeoutMillis) : tracking.timeoutMillis;
    }

    @Override
    public void run() {
        synchronized (this) {
            // The flag stops a run that was already dequeued when cancel removed the pending
            // callbacks.
            if (cancelled) {
                return;
            }
        }
        AdSessionManager.flushEvents((AdSessionManager) task.target);
        // Posting only after the flush returns means each delay counts from the end of the
        // previous flush.
        Dispatcher.postDelayed(this, interval());
    }

    public synchronized void cancel() {
        cancelled = true;
        Dispatcher.handler.removeCallbacks(this);
    }
}
