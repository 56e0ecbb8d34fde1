/*
 * Adds event timing and SDK state to the device info collected for one ad unit. collectInfo reads
 * both clocks, lets the superclass build the JSON, then moves the timing to any recorded event
 * time. It also adds the ad unit, format, request count, SingletonBase flags and session-tracker
 * fields. All enrichers share one HandlerThread, which the first constructor starts, and each
 * enricher has its own Handler on it.
 */
package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventDataEnricher extends DeviceInfoCollector {
    public static final String TAG;
    public final String adUnitId;
    public final int adFormat;
    /**
     * Reported as at least 1, because collectInfo turns 0 into 1.
     */
    public int requestCount;
    public final Handler handler;
    public int state;
    // one event thread for every enricher (one is made at each init)
    public static HandlerThread handlerThread;

    public EventDataEnricher(Context context, SettingsStore configSettings, int adFormat, String adUnitId, long requestId) {
        super(context, configSettings, requestId);
        this.adFormat = adFormat;
        this.requestCount = 0;
        this.state = 1;
        this.adUnitId = adUnitId;
        // The class lock ensures the thread is started only once, even if enrichers are built on
        // several threads at the same time; later constructors reuse that same thread.
        synchronized (EventDataEnricher.class) {
            if (handlerThread == null) {
                handlerThread = new HandlerThread(StringFog.decrypt("", ""));
                handlerThread.start();
            }
        }
        this.handler = new Handler(handlerThread.getLooper());
    }

    @Override
    public final JSONObject collectInfo(JSONObject info, boolean connected, boolean includeSessionTimings, boolean includeSimInfo) throws JSONException {
        long now;
        long elapsed;
        // Both clocks are read back to back so that they describe the same instant; their offset
        // is used below to shift the elapsed time.
        synchronized (this) {
            Calendar calendar = Calendar.getInstance();
            now = calendar.getTimeInMillis();
            elapsed = SystemClock.elapsedRealtime();
        }
        JSONObject result = super.collectInfo(info, connected, includeSessionTimings, includeSimInfo);

        String key;
        try {
            String timeKey = JsonKeys.EVENT_TIME;
            long eventTime = result.optLong(timeKey);
            // The raw event-time key is removed whether or not it was set, so it never reaches the
            // output under that name.
            result.remove(timeKey);
            if (eventTime != 0L) {
                // Shift the elapsed clock back to the moment of the recorded event
                long eventElapsed = elapsed - (now - eventTime);
                // The sampled clocks are kept under their own keys before being replaced. For
                // example, with now 10000, elapsed 5000 and eventTime 9200, eventElapsed is 5000 -
                // 800 = 4200, and 9200 and 4200 become the reported pair.
                result.put(StringFog.decrypt("", ""), now);
                result.put(StringFog.decrypt("", ""), elapsed);
                now = eventTime;
                elapsed = eventElapsed;
            }

            result.put(StringFog.decrypt("", ""), now);
            result.put(StringFog.decrypt("", ""), elapsed);
            result.put(StringFog.decrypt("", ""), this.adUnitId);
            result.put(StringFog.decrypt("", ""), this.adFormat);
            key = StringFog.decrypt("", "");
            int count = this.requestCount;
            if (count == 0) {
                count = 1;
            }

            result.put(key, count);
            // The enabled flag is written only when it is true, while the config-loaded flag below
            // is always written.
            if (SingletonBase.getInstance().isEnabled()) {
                result.put(StringFog.decrypt("", ""), true);
            }

            result.put(StringFog.decrypt("", ""), SingletonBase.getInstance().isConfigLoaded());
            ViewHelper helper = SingletonBase.getInstance().sessionTracker;
            // With no session tracker these fields are skipped; each read of the tracker's host
            // JSON takes the tracker's lock.
            if (helper != null) {
                JSONObject data;
                synchronized (helper) {
                    data = (JSONObject) helper.host;
                }
                key = data.optString(SdkKeys.KEY_PREFIX);
                if (!TextUtils.isEmpty(key)) {
                    result.put(StringFog.decrypt("", ""), key);
                }

                JSONObject currentData;
                synchronized (helper) {
                    currentData = (JSONObject) helper.host;
                }
                JSONArray array = currentData.optJSONArray(SdkKeys.KEY_SUFFIX);
                if (array != null) {
                    result.put(StringFog.decrypt("", ""), array);
                }
            }

            if (includeSessionTimings) {
                this.addSessionTimings(result);
            }
        } catch (JSONException e) {
            key = TAG;
            AdLog.errorLog(key, key, StringFog.decrypt("", ""), e, null, false);
        }

        return result;
    }

    /**
     * Holds this enricher's lock, and the overlay manager's lock only long enough to read its
     * snapshot, then stores stats built from x, y, wall time and elapsed time. Until the snapshot
     * is replaced, every field is -1.
     */
    public final synchronized void addSessionTimings(JSONObject info) {
        TouchOverlayManager instance = TouchOverlayManager.getInstance();
        TouchSample timing;
        synchronized (instance) {
            timing = instance.timingSnapshot;
        }
        JSONObject stats = JsonUtils.buildStats(timing.x, timing.y, timing.wallTime, timing.elapsedTime);

        try {
            info.put(StringFog.decrypt("", ""), stats);
        } catch (JSONException e) {
            String tag = TAG;
            AdLog.errorLog(tag, tag, StringFog.decrypt("", ""), e, null, false);
        }

    }

    static {
        TAG = StringFog.decrypt("", "");
    }
}
