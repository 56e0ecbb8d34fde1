/*
 * Collects tracker URL entries from two JSON arrays. The first is in the owning SharedConfig's
 * config under its keyTrackerUrls key; the second is in this helper's own host data. The
 * constructor stores the owner and sets a 120-second timeout and two fixed keys.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TrackerUrlCollector extends ViewHelper {
    public static final String trackerKey;
    public static final String TAG;
    public static final String configKey;
    public final int timeoutMillis;
    public final String urlKey;
    public final String clickKey;

    public TrackerUrlCollector(final SharedConfig owner) {
        // 120 seconds converts to 120000 milliseconds, which fits easily in an int.
        this.timeoutMillis = (int) TimeUnit.SECONDS.toMillis(120L);
        this.urlKey = StringFog.decrypt("", "");
        this.clickKey = StringFog.decrypt("", "");
        this.owner = owner;
    }

    // Combines the owner's configured array with the array held in this helper's own data.
    public final ArrayList mergeTrackerUrls() {
        final SharedConfig holder = (SharedConfig) this.owner;
        final JSONObject config = holder.config;
        final String arrayKey = holder.keyTrackerUrls;
        ArrayList list = new ArrayList();
        final JSONArray array = config.optJSONArray(arrayKey);
        // If the owner has no array, the list stays empty instead of null, so the later addAll
        // always has a list to add to.
        if (array != null) {
            list = JsonUtils.toList(array);
        }
        JSONObject data;
        // host is read while holding this object's monitor, and the JSON lookup runs after the
        // lock is released.
        synchronized (this) {
            data = (JSONObject) this.host;
        }
        final String key = StringFog.decrypt("", "");
        final ArrayList fallback = new ArrayList();
        final JSONArray ownArray = data.optJSONArray(key);
        // Owner entries come first, then this helper's own entries, and duplicates are kept. A
        // missing own array adds nothing.
        list.addAll(ownArray != null ? JsonUtils.toList(ownArray) : fallback);
        return list;
    }

    static {
        trackerKey = StringFog.decrypt("", "");
        TAG = StringFog.decrypt("", "");
        configKey = StringFog.decrypt("", "");
    }
}
