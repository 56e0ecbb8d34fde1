package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONObject;

/** A script's trackers, by the id in their tracking config: view trackers, WebView layout watchers, activity lifecycles. */
public final class Cache {
    public final HashMap viewTrackers = new HashMap();
    public final HashMap layoutWatchers = new HashMap();
    public final HashMap lifecycles = new HashMap();

    public static String keyFor(Cache cache, JSONObject config) {
        return config.optString(StringFog.decrypt("", ""));
    }

    /** Stops and forgets every tracker (on the SDK thread). */
    public final void clear() {
        Dispatcher.post(new CacheClearTask(this, 0));
        Dispatcher.post(new CacheClearTask(this, 1));
        Dispatcher.post(new CacheClearTask(this, 2));
    }
}
