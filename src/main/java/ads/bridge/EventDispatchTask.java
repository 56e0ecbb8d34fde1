/*
 * Builds one event payload and posts it to the Dispatcher. It copies params, then stamps the event
 * name and a sequence number taken from the enricher's state counter. It adds a name value from
 * extras or from a default, and lets the enricher add its collected info. The result is posted as
 * a PostedTask together with this task.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

import ads.core.AdSession;

public final class EventDispatchTask extends AsyncTask {
    public final EventDataEnricher session;
    public final String eventName;
    public final JSONObject params;
    public final JSONObject extras;
    public final boolean connected;
    public final AdSession callback;

    public EventDispatchTask(EventDataEnricher session,
                             String eventName,
                             JSONObject params,
                             JSONObject extras,
                             boolean connected,
                             AdSession callback) {
        this.session = session;
        this.eventName = eventName;
        this.params = params;
        this.extras = extras;
        this.connected = connected;
        this.callback = callback;
    }

    @Override
    public final void execute() throws JSONException {
        String countedEvent = StringFog.decrypt("", "");
        String innerName = eventName;
        if (innerName.equals(countedEvent)) {
            // One specific event name also bumps the enricher's request counter.
            session.requestCount++;
        }
        // Post-increment: with state at 4, this event gets seqNum 4 and the next event gets 5.
        int seqNum = session.state++;
        JSONObject payload = JsonUtils.copyJson(params, false);
        String eventKey = StringFog.decrypt("", "");
        payload.put(eventKey, innerName);
        String seqKey = StringFog.decrypt("", "");
        payload.put(seqKey, seqNum);
        String fallbackName = StringFog.decrypt("", "");
        // With extras, the name comes from the extras name key, and the extras value under
        // extraKey is copied across; org.json removes the key when that value is null.
        if (extras != null) {
            String nameKey = JsonKeys.nameKey;
            String extraVal = extras.optString(nameKey);
            String extraKey = JsonKeys.extraKey;
            payload.put(extraKey, extras.optString(extraKey, null));
            fallbackName = extraVal;
        }
        // A null or empty name from extras also falls back to the fixed default.
        if (TextUtils.isEmpty(fallbackName)) {
            fallbackName = StringFog.decrypt("", "");
        }
        String valKey = JsonKeys.valueKey;
        payload.put(valKey, fallbackName);
        String nameFallbackKey = JsonKeys.nameFallbackKey;
        // The fallback-name key is written only when the copied params did not already carry it.
        if (!payload.has(nameFallbackKey)) {
            payload.put(nameFallbackKey, fallbackName);
        }
        String flaggedEvent = StringFog.decrypt("", "");
        // The last flag is true only for one specific event name.
        JSONObject enriched = session.collectInfo(payload, connected, true, innerName.equals(flaggedEvent));
        PostedTask task = new PostedTask(17, this, enriched);
        Dispatcher.post(task);
    }
}
