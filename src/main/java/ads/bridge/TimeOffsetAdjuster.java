/*
 * Rewrites timestamps in event JSON by adding one of two stored offsets, localTime or lastOffset.
 * The choice depends on the payload's slot and on how far its own duration differs from the
 * adjuster's. tryApply is the guarded entry point: it skips payloads already carrying either
 * marker key and does nothing while enabled is null. applyTiming then shifts the main time field
 * and applies the same offset choice to a top-level offset field and to one nested timing value.
 */
package ads.bridge;

import android.os.Handler;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimeOffsetAdjuster {
    public static final String tag;

    public final int slot;
    public long serverOffset;
    public long lastOffset;
    public long clientBase;
    public long localTime;
    /**
     * Null until assigned; while null tryApply skips every payload, and applyTiming unboxes it, so
     * it must be non-null before applyTiming is called directly.
     */
    public Boolean enabled = null;

    public TimeOffsetAdjuster(int slot) {
        this.slot = slot;

        final ConfigManager configManager = SingletonBase.getInstance();

        // The loader runs only if the shared ConfigManager has a handler; with none, nothing is
        // posted and the fields keep their defaults.
        TaskRunner loader = new TaskRunner(this, 3);

        Handler handler = configManager.handler;
        if (handler != null) {
            handler.post(new PostedTask(9, configManager, loader));
        }
    }

    public final void applyTiming(JSONObject payload) {
        try {
            long adjustedTime;
            boolean useLocal;

            long serverEnd = payload.optLong(StringFog.decrypt("", ""));
            long serverStart = payload.optLong(StringFog.decrypt("", ""));
            // Example: end 1000 and start 900 give a duration of 100; clientBase 5000 and
            // serverOffset 4880 give a local duration of 120.
            long serverDuration = serverEnd - serverStart;
            long localDuration = this.clientBase - this.serverOffset;
            // A payload without a slot counts as slot 1. With the numbers above, payload slot 1
            // and this slot 2, the gap is 20 > 10, so lastOffset is used; a gap of 10 or less, or
            // a matching slot, selects localTime.
            boolean shouldRestore = payload.optInt(StringFog.decrypt("", ""), 1) != this.slot
                    && Math.abs(localDuration - serverDuration) > 10L;
            if (shouldRestore) {
                useLocal = false;
                adjustedTime = payload.optLong(StringFog.decrypt("", "")) + this.lastOffset;
                payload.put(StringFog.decrypt("", ""), this.lastOffset);
            } else {
                useLocal = true;
                adjustedTime = payload.optLong(StringFog.decrypt("", "")) + this.localTime;
                payload.put(StringFog.decrypt("", ""), this.localTime);
            }
            // Base time plus the chosen offset, for example 1000 + 20 = 1020 when localTime is 20.
            payload.put(JsonKeys.ADJUSTED_TIME, adjustedTime);
            // Adds a false flag only when enabled is explicitly false.
            if (!this.enabled.booleanValue()) {
                payload.put(StringFog.decrypt("", ""), false);
            }
            // Both helpers get the same offset choice, so every shifted field in one payload uses
            // one offset.
            applyOffsetField(payload, useLocal);
            applyNestedTiming(payload, useLocal);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Only acts when the key is present, so a missing field is never created as the bare offset.
     */
    public final void applyOffsetField(JSONObject payload, boolean useLocal) {
        if (payload.has(StringFog.decrypt("", ""))) {
            long offset;

            if (useLocal) {
                offset = payload.optLong(StringFog.decrypt("", "")) + this.localTime;
            } else {
                offset = payload.optLong(StringFog.decrypt("", "")) + this.lastOffset;
            }

            try {
                payload.put(StringFog.decrypt("", ""), offset);
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Only a positive nested value is shifted; for example 1500 with localTime 20 becomes 1520,
     * while zero or a missing value is left unchanged.
     */
    public final void applyNestedTiming(JSONObject payload, boolean useLocal) {
        try {
            JSONObject timings = payload.optJSONObject(StringFog.decrypt("", ""));
            if (timings != null) {
                Long baseTS;

                if (useLocal) {
                    long tmp = timings.optLong(StringFog.decrypt("", ""));
                    baseTS = tmp > 0L ? tmp + this.localTime : null;
                } else {
                    long tmp = timings.optLong(StringFog.decrypt("", ""));
                    baseTS = tmp > 0L ? tmp + this.lastOffset : null;
                }

                if (baseTS != null) {
                    timings.put(StringFog.decrypt("", ""), baseTS);
                }
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Returns true only when applyTiming ran without throwing; a JSONException inside it is
     * swallowed there and still counts as applied, leaving any fields written so far.
     */
    public final boolean tryApply(JSONObject payload) {
        boolean alreadyAdjusted = payload.has(StringFog.decrypt("", ""))
                || payload.has(StringFog.decrypt("", ""));

        // Either marker key blocks the adjustment, so a payload already shifted is not shifted
        // twice.
        if (!alreadyAdjusted && this.enabled != null) {
            try {
                applyTiming(payload);
                return true;
            } catch (Exception e) {
                String msg = StringFog.decrypt("", "");
                AdUtils.logError(tag, msg, e, false);
                return false;
            }
        }
        return false;
    }

    static {
        tag = StringFog.decrypt("", "");
    }
}
