/*
 * Base TrackingListener that enriches every tracking call before passing it on. Each overridden
 * entry point first fills in missing payload and timestamp keys on the JSON record, then logs the
 * event under the concrete class name. It then forwards the same arguments to delegate when set,
 * or to the built-in DefaultViewTracker otherwise. Subclasses supply the payload text through
 * buildPayload. scanView and trackView stay overridable while the other entry points are final.
 */
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ViewEventForwarder implements TrackingListener<View, Object> {
    public static final String TAG = StringFog.decrypt("", "");
    public final tracking.DefaultViewTracker defaultTracker = new tracking.DefaultViewTracker();
    /**
     * Optional downstream listener; null routes each call to defaultTracker. Each call reads it
     * once into a local, so one call never splits across two targets.
     */
    public TrackingListener delegate;

    @Override // ads.bridge.TrackingListener
    public final void bindWebView(JSONObject payload, WebView adView, Object adBridgeHolder) {
        // Enrichment runs before forwarding so the downstream tracker already sees the payload and
        // timestamp keys.
        addTimestamps(adBridgeHolder, payload);
        logEvent(StringFog.decrypt("", ""), payload);
        TrackingListener scheduler = this.delegate;
        (scheduler != null ? scheduler : this.defaultTracker).bindWebView(payload, adView, adBridgeHolder);
    }

    @Override // ads.bridge.TrackingListener
    public final void handleViewClick(JSONObject payload, View adView, ClickContext clickContext, Object adBridgeHolder) {
        addTimestamps(adBridgeHolder, payload);
        logEvent(StringFog.decrypt("", ""), payload);
        TrackingListener scheduler = this.delegate;
        (scheduler != null ? scheduler : this.defaultTracker).handleViewClick(payload, adView, clickContext, adBridgeHolder);
    }

    /**
     * Supplies the value stored under JsonKeys.PAYLOAD; it is called only when the record lacks
     * that key.
     */
    public abstract String buildPayload(Object adBridgeHolder);

    @Override // ads.bridge.TrackingListener
    public final void handleWebViewClick(JSONObject payload, WebView adView, ClickContext clickContext, Object adBridgeHolder) {
        addTimestamps(adBridgeHolder, payload);
        logEvent(StringFog.decrypt("", ""), payload);
        TrackingListener scheduler = this.delegate;
        (scheduler != null ? scheduler : this.defaultTracker).handleWebViewClick(payload, adView, clickContext, adBridgeHolder);
    }

    @Override // ads.bridge.TrackingListener
    public void scanView(JSONObject payload, View adView, Object adBridgeHolder) {
        addTimestamps(adBridgeHolder, payload);
        logEvent(StringFog.decrypt("", ""), payload);
        TrackingListener scheduler = this.delegate;
        (scheduler != null ? scheduler : this.defaultTracker).scanView(payload, adView, adBridgeHolder);
    }

    @Override // ads.bridge.TrackingListener
    public final void reportView(JSONObject payload, View adView, Object adBridgeHolder) {
        addTimestamps(adBridgeHolder, payload);
        logEvent(StringFog.decrypt("", ""), payload);
        TrackingListener scheduler = this.delegate;
        (scheduler != null ? scheduler : this.defaultTracker).reportView(payload, adView, adBridgeHolder);
    }

    @Override // ads.bridge.TrackingListener
    public final void handleView(JSONObject payload, View adView, Object adBridgeHolder) {
        addTimestamps(adBridgeHolder, payload);
        logEvent(StringFog.decrypt("", ""), payload);
        TrackingListener scheduler = this.delegate;
        (scheduler != null ? scheduler : this.defaultTracker).handleView(payload, adView, adBridgeHolder);
    }

    @Override // ads.bridge.TrackingListener
    public void trackView(JSONObject payload, View adView, Object adBridgeHolder) {
        addTimestamps(adBridgeHolder, payload);
        logEvent(StringFog.decrypt("", ""), payload);
        TrackingListener scheduler = this.delegate;
        (scheduler != null ? scheduler : this.defaultTracker).trackView(payload, adView, adBridgeHolder);
    }

    @Override // ads.bridge.TrackingListener
    public final void handleBridgeMessage(JSONObject payload, View adView, ViewStateCallback callback, Object adBridgeHolder) {
        addTimestamps(adBridgeHolder, payload);
        logEvent(StringFog.decrypt("", ""), payload);
        TrackingListener scheduler = this.delegate;
        (scheduler != null ? scheduler : this.defaultTracker).handleBridgeMessage(payload, adView, callback, adBridgeHolder);
    }

    /**
     * Existing keys are kept, so a record passed through twice keeps its first payload and
     * timestamp. The timestamp is epoch milliseconds from Calendar. A JSONException is logged and
     * swallowed, and the caller still forwards the possibly partial record. Exceptions of other
     * types, such as from buildPayload, propagate to the caller.
     */
    public final void addTimestamps(Object bridgeRef, JSONObject record) {
        try {
            String payloadKey = JsonKeys.PAYLOAD;
            if (!record.has(payloadKey)) {
                record.put(payloadKey, buildPayload(bridgeRef));
            }
            String timestampKey = JsonKeys.TIMESTAMP;
            if (!record.has(timestampKey)) {
                record.put(timestampKey, Calendar.getInstance().getTimeInMillis());
            }
        } catch (JSONException e) {
            AdLog.errorLog(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
        }
    }

    /**
     * Passes the runtime subclass name and the message to AdUtils.appendAndBuild, and logs the
     * result at debug level with the record attached.
     */
    public final void logEvent(String message, JSONObject record) {
        Logger.debugLog(TAG, TAG, AdUtils.appendAndBuild("", "", new StringBuilder().append(getClass().getName()), message), record, false);
    }
}
