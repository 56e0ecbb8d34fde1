/*
 * Compares an event count with the configured batch size and asks the AdSessionManager to schedule
 * a flush once the count reaches that size.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

import app.interop.TypedDelegate;

/** The number of stored events (PostedTask 4): a full batch is uploaded now. */
public final class IntResultTask extends AsyncTask {
    public final PostedTask task;
    public final int count;

    public IntResultTask(PostedTask task, int count) {
        this.task = task;
        this.count = count;
    }

    @Override
    public final void execute() {
        AdSessionManager manager = (AdSessionManager) ((TypedDelegate) task.payload).target;
        TrackerUrlCollector tracking = manager.getConfig();
        JSONObject config;
        // The lock on the collector is held only while reading host; the JSONObject is then read
        // outside the lock.
        synchronized (tracking) {
            config = (JSONObject) tracking.host;
        }
        // Inclusive test with a default of 40 when the key is absent: a count of 40 triggers a
        // flush, and 39 does not.
        if (count >= config.optInt(StringFog.decrypt("", ""), 40)) {
            manager.scheduleFlush(true);
        }
    }
}
