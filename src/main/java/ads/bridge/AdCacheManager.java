/*
 * Keeps one process-wide instance that maps activity class names to ActivityMode entries, built
 * lazily from the ads object of the shared config. getCachedAds builds that map from the config's
 * ads value, or from the config's defaults when the key is missing, turning each string value into
 * an ActivityMode. getAdFor looks in adsByActivity first, then in the config-built map, and
 * otherwise builds an ActivityMode from the singleton's default settings. Both methods lock on the
 * instance, so lookups and rebuilds do not interleave.
 */
package ads.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class AdCacheManager {
    public static AdCacheManager instance;
    public HashMap cache;
    public final HashMap adsByActivity = new HashMap();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static synchronized AdCacheManager getInstance() {
        if (instance == null) {
            instance = new AdCacheManager();
        }
        return instance;
    }

    public final synchronized HashMap getCachedAds() {
        // An empty map counts as missing, so a config with no ads entries is read again on every
        // call; if there is no config holder, the new empty map is returned.
        if (this.cache == null || this.cache.isEmpty()) {
            this.cache = new HashMap();
            JSONObject ads = null;
            SharedConfig configHolder = (SharedConfig) SingletonBase.getInstance().owner;
            if (configHolder != null) {
                ads = configHolder.config.optJSONObject(SharedConfig.KEY_ADS);
                if (ads == null) {
                    ads = configHolder.defaults;
                }
            }
            if (ads != null) {
                HashMap result = new HashMap();
                Iterator iterator = ads.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    String packageName = ads.optString(key);
                    // Each value is read with optString, so a non-string value arrives in string
                    // form and ActivityMode.create decides what it means.
                    ActivityMode entry = ActivityMode.create(packageName);
                    result.put(key, entry);
                }
                this.cache = result;
            }
        }
        return this.cache;
    }

    public final ActivityMode getAdFor(Activity activity) {
        ActivityMode value;
        synchronized (this) {
            if (activity != null) {
                String name = activity.getClass().getName();
                synchronized (this) {
                    HashMap ads = new HashMap(this.adsByActivity);
                    if (ads.containsKey(name)) {
                        synchronized (this) {
                            HashMap ads2 = new HashMap(this.adsByActivity);
                            value = (ActivityMode) ads2.get(name);
                        }
                        return value;
                    } else if (getCachedAds().containsKey(name)) {
                        value = (ActivityMode) getCachedAds().get(name);
                        return value;
                    }
                }
            }
            // Fallback for a null activity or for a class name found in neither map.
            ActivityMode create = ActivityMode.create(SingletonBase.getInstance().getDefaultSettings());
            return create;
        }
    }
}
