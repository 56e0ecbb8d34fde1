package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import ads.core.AdSession;

/** A loaded connector: its program (ConnectorConfig), the bridge of its ad network, and the ActionInputs built from it. */
public final class Candidate {
    public final Context context;
    public final ConnectorConfig config;
    public final EventReporter reporter;
    public final Gateway gateway;
    public final AbstractBridge adapter;
    public SdkConfigParser settings;
    public final ArrayList actions = new ArrayList();
    public final ArrayList entries = new ArrayList();

    public Candidate(Context context, ConnectorConfig config, EventReporter reporter, Gateway gateway, AbstractBridge adapter) {
        this.context = context;
        this.config = config;
        this.reporter = reporter;
        this.gateway = gateway;
        this.adapter = adapter;
        this.settings = new SdkConfigParser(config.json.optJSONObject(ConnectorConfig.typeKey));
    }

    public final synchronized ArrayList collectActions() {
        return new ArrayList(actions);
    }

    /** The program of one network entry of the connector. */
    public final AdSession createSession(AdNetworkEntry entry) {
        return new AdSession(this, entry, 0, false);
    }

    /** The lowest SDK version the connector runs on, or null when it names none. */
    public final String getMinSdkVersion() {
        String key = StringFog.decrypt("", "");
        return config.json.has(key) ? config.json.optString(key) : null;
    }

    public final String describe() {
        return getMinSdkVersion();
    }

    public final String getPlatform() {
        return config.sourceName;
    }

    /** The connector is switched off: its ActionInputs' trackers and activity hooks stop. */
    public final synchronized void reset() {
        for (Object action : actions) {
            ActionInput input = (ActionInput) action;
            input.cache.clear();
            ActivityTracker tracker = ActivityTracker.getInstance();
            synchronized (tracker) {
                tracker.observers.remove(input.activityCallback);
            }
        }
        actions.clear();
        entries.clear();
    }
}
