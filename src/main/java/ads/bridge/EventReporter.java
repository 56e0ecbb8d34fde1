/*
 * Builds analytics events from a category, action, label, optional value and extra JSON, drops
 * repeats and unsampled events, and hands the rest to AdSessionManager.trackEvent. sendEvent first
 * dedupes on a key joined from label and action under a lock on sentKeys. It then samples against
 * a rate read from the shared ConfigManager's JSON. Last, it lets each registered JsonTransformer
 * merge extra fields into the payload before tracking.
 */
package ads.bridge;

import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventReporter {
    public static final String logTag;
    public static final String eventKeyA;
    public static final String eventKeyB;
    public static final String eventKeyC;
    public static final String eventKeyD;
    public static final String eventKeyE;
    public static final String eventKeyF;
    public static final String eventKeyG;

    public final AdSessionManager eventLogger;
    public final Handler handler;
    /**
     * Transformers whose returned objects are merged into each sampled event; sendEvent iterates
     * over a copy taken at send time.
     */
    public final HashSet<JsonTransformer> listeners = new HashSet<>();
    /**
     * Label-and-action keys already reported, guarded by its own monitor in sendEvent.
     */
    public final HashSet<String> sentKeys = new HashSet<>();

    public EventQueue settings;

    static {
        logTag = StringFog.decrypt("", "");
        eventKeyA = StringFog.decrypt("", "");
        eventKeyB = StringFog.decrypt("", "");
        eventKeyC = StringFog.decrypt("", "");
        eventKeyD = StringFog.decrypt("", "");
        eventKeyE = StringFog.decrypt("", "");
        eventKeyF = StringFog.decrypt("", "");
        eventKeyG = StringFog.decrypt("", "");
    }

    public EventReporter(Handler commandHandler, AdSessionManager eventLogger) {
        this.eventLogger = eventLogger;
        this.handler = commandHandler;
    }

    public final void sendEvent(final String category, String action, String label, String value, JSONObject payload, final boolean forceSend) {
        synchronized(sentKeys) {
            final String eventKey = label + StringFog.decrypt("", "") + action;
            // forceSend bypasses the repeat check entirely, so a forced call is sent even when the
            // key is known.
            if (sentKeys.contains(eventKey) && !forceSend) {
                // A repeated key is only sent again when the config allows it
                ConfigManager config = SingletonBase.getInstance();
                JSONObject configJson;
                synchronized (config) {
                    configJson = (JSONObject) config.host;
                }
                // A missing flag defaults to false, so an unforced repeat returns here without
                // sampling or sending.
                boolean allowRepeat = configJson.optBoolean(StringFog.decrypt("", ""), false);
                if (!allowRepeat) return;
            }
            // Recorded for forced sends too, so a later unforced call with the same pair counts as
            // a repeat.
            sentKeys.add(eventKey);
        }

        // Events are sampled by the configured percentage
        double sampleChance = Math.random() * 100.0;
        double eventRate = 100.0;
        // In debug mode the rate stays at 100, so every event passes sampling; otherwise the
        // config rate applies, defaulting to 5.
        if (!SingletonBase.getInstance().debugMode) {
            ConfigManager config = SingletonBase.getInstance();
            JSONObject configJson;
            synchronized (config) {
                configJson = (JSONObject) config.host;
            }
            eventRate = configJson.optDouble(StringFog.decrypt("", ""), 5.0);
        }

        // The draw lies in [0, 100), so with rate 5 a draw of 3.2 sends and 7.9 is only logged; a
        // rate of 100 or more always sends and 0 or less never does.
        if (sampleChance < eventRate) {
            JSONObject fullPayload = new JSONObject();
            try {
                fullPayload.put(StringFog.decrypt("", ""), category);
                fullPayload.put(StringFog.decrypt("", ""), action);
                fullPayload.put(StringFog.decrypt("", ""), label);
                if (!TextUtils.isEmpty(value)) {
                    fullPayload.put(StringFog.decrypt("", ""), value);
                }
                if (payload != null) JsonUtils.mergeInto(fullPayload, payload, false);
            } catch (JSONException e) {
                // A failing put is logged and the event still goes on with whatever fields were
                // set before the failure.
                String sessionTag = AdSessionManager.LOG_TAG;
                AdLog.logException(sessionTag, sessionTag, StringFog.decrypt("", ""), e, null, false);
            }
            String eventId = StringFog.decrypt("", "");
            // Each transformer sees the payload as already merged by earlier ones, and the order
            // over the HashSet copy is unspecified.
            for (JsonTransformer listener : new HashSet<>(listeners)) {
                JSONObject override = listener.transform(eventId, fullPayload);
                if (override != null) {
                    JsonUtils.mergeInto(fullPayload, override, false);
                }
            }
            eventLogger.trackEvent(StringFog.decrypt("", ""), fullPayload, null, null);
        } else {
            AdLog.debug(logTag, StringFog.decrypt("", ""));
        }
    }

}
