/*
 * Reads one string out of the JSON object held in the inherited host field, looking first under
 * rootKey, then under the caller's key, then under a fixed field name. The sessionKey is built
 * once per instance from a random UUID with every occurrence of a fixed substring removed.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.UUID;

import org.json.JSONObject;

public final class CachedJsonReader extends ViewHelper {
    public final String rootKey;
    public final String sessionKey;

    public CachedJsonReader(SharedConfig sharedConfig) {
        this.owner = sharedConfig;
        this.rootKey = StringFog.decrypt("", "");
        this.sessionKey = StringFog.decrypt("", "") + UUID.randomUUID().toString().replace(StringFog.decrypt("", ""), "");
    }

    public final String readCachedString(String str) {
        String value;
        JSONObject data;
        // Only the read of host is synchronized; the JSON lookups that follow run outside the lock
        // on the object that was read.
        synchronized (this) {
            data = (JSONObject) this.host;
        }
        JSONObject root = data.optJSONObject(this.rootKey);
        // A missing root becomes an empty object, so the lookup below finds no entry and the
        // method returns null.
        if (root == null) {
            root = new JSONObject();
        }
        JSONObject entry = root.optJSONObject(str);
        // Returns null when there is no entry for str; otherwise the field's string, which
        // optString reports as an empty string when the field is absent.
        return (entry == null || (value = entry.optString(StringFog.decrypt("", ""))) == null) ? null : value;
    }
}
