package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ViewEventForwarder implements Scheduler {
    public static final String TAG = StringFog.decrypt("", "");
    public final tracking.DefaultViewTracker defaultTracker = new tracking.DefaultViewTracker();
    public Scheduler delegate;

    @Override // ads.bridge.Scheduler
    public final void onWebAdLoaded(JSONObject payload, WebView adView, Object adBridgeHolder) {
        addTimestamps(adBridgeHolder, payload);
        logEvent(StringFog.decrypt("", ""), payload);
        Scheduler scheduler = this.delegate;
        (scheduler != null ? scheduler : this.defaultTracker).onWebAdLoaded(payload, adView, adBridgeHolder);
    }

    @Override // ads.bridge.Scheduler
    public final void onAdRendered(JSONObject payload, View adView, ClickContext clickContext, Object adBridgeHolder) {
        addTimestamps(adBridgeHolder, payload);
        logEvent(StringFog.decrypt("", ""), payload);
        Scheduler scheduler = this.delegate;
        (scheduler != null ? scheduler : this.defaultTracker).onAdRendered(payload, adView, clickContext, adBridgeHolder);
    }

    public abstract String buildPayload(Object adBridgeHolder);

    @Override // ads.bridge.Scheduler
    public final void onWebAdRendered(JSONObject payload, WebView adView, ClickContext clickContext, Object adBridgeHolder) {
        addTimestamps(adBridgeHolder, payload);
        logEvent(StringFog.decrypt("", ""), payload);
        Scheduler scheduler = this.delegate;
        (scheduler != null ? scheduler : this.defaultTracker).onWebAdRendered(payload, adView, clickContext, adBridgeHolder);
    }

    @Override // ads.bridge.Scheduler
    public void onAdClicked(JSONObject payload, View adView, Object adBridgeHolder) {
        addTimestamps(adBridgeHolder, payload);
        logEvent(StringFog.decrypt("", ""), payload);
        Scheduler scheduler = this.delegate;
        (scheduler != null ? scheduler : this.defaultTracker).onAdClicked(payload, adView, adBridgeHolder);
    }

    @Override // ads.bridge.Scheduler
    public final void onAdVisible(JSONObject payload, View adView, Object adBridgeHolder) {
        addTimestamps(adBridgeHolder, payload);
        logEvent(StringFog.decrypt("", ""), payload);
        Scheduler scheduler = this.delegate;
        (scheduler != null ? scheduler : this.defaultTracker).onAdVisible(payload, adView, adBridgeHolder);
    }

    @Override // ads.bridge.Scheduler
    public final void onAdLoaded(JSONObject payload, View adView, Object adBridgeHolder) {
        addTimestamps(adBridgeHolder, payload);
        logEvent(StringFog.decrypt("", ""), payload);
        Scheduler scheduler = this.delegate;
        (scheduler != null ? scheduler : this.defaultTracker).onAdLoaded(payload, adView, adBridgeHolder);
    }

    @Override // ads.bridge.Scheduler
    public void onAdClosed(JSONObject payload, View adView, Object adBridgeHolder) {
        addTimestamps(adBridgeHolder, payload);
        logEvent(StringFog.decrypt("", ""), payload);
        Scheduler scheduler = this.delegate;
        (scheduler != null ? scheduler : this.defaultTracker).onAdClosed(payload, adView, adBridgeHolder);
    }

    @Override // ads.bridge.Scheduler
    public final void onAdEvent(JSONObject payload, View adView, GestureInfo gestureInfo, Object adBridgeHolder) {
        addTimestamps(adBridgeHolder, payload);
        logEvent(StringFog.decrypt("", ""), payload);
        Scheduler scheduler = this.delegate;
        (scheduler != null ? scheduler : this.defaultTracker).onAdEvent(payload, adView, gestureInfo, adBridgeHolder);
    }

    public final void addTimestamps(Object bridgeRef, JSONObject record) {
        try {
            String payloadKey = EventKeys.PAYLOAD;
            if (!record.has(payloadKey)) {
                record.put(payloadKey, buildPayload(bridgeRef));
            }
            String timestampKey = EventKeys.TIMESTAMP;
            if (!record.has(timestampKey)) {
                record.put(timestampKey, Calendar.getInstance().getTimeInMillis());
            }
        } catch (JSONException e) {
            Logger.errorLog(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
        }
    }

    public final void logEvent(String message, JSONObject record) {
        Logger.debugLog(TAG, TAG, AdUtils.appendAndBuild("", "", new StringBuilder().append(getClass().getName()), message), record, false);
    }
}
