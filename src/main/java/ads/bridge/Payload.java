/*
 * Reads one ad configuration JSON object into its own final fields and into the settings it
 * inherits from BaseAdData. Every read uses an opt accessor, so a missing key falls back to a
 * default instead of throwing.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Payload extends BaseAdData {
    public boolean autoPlay = false;
    public final boolean enabled;
    public final String id;
    public final String label;
    public final int priority;

    public Payload(JSONObject info) {
        this.id = info.optString(StringFog.decrypt("", ""));
        this.label = info.optString(StringFog.decrypt("", ""));
        // priority falls back to -1 when the key is missing or not numeric. autoLoad below falls
        // back to true, and every other boolean here falls back to false.
        this.priority = info.optInt(StringFog.decrypt("", ""), -1);
        this.enabled = info.optBoolean(StringFog.decrypt("", ""));
        this.autoPlay = info.optBoolean(StringFog.decrypt("", ""));
        this.adUnitId = info.optString(StringFog.decrypt("", ""));
        String tagStr = info.optString(StringFog.decrypt("", ""));
        // A missing or empty string leaves blockedNetworks null, not an empty list; otherwise
        // String.split breaks it on a delimiter from StringFog.decrypt, which it treats as a
        // regex.
        this.blockedNetworks = TextUtils.isEmpty(tagStr) ? null : Arrays.asList(tagStr.split(StringFog.decrypt("", "")));
        this.debugMode = info.optBoolean(StringFog.decrypt("", ""));
        this.autoLoad = info.optBoolean(StringFog.decrypt("", ""), true);
        // allowCache is true if any of three settings is set: a non-empty string value, or either
        // of two booleans.
        this.allowCache = !TextUtils.isEmpty(info.optString(StringFog.decrypt("", ""))) || info.optBoolean(StringFog.decrypt("", ""), false) || info.optBoolean(StringFog.decrypt("", ""), false);
        this.allowAutoRefresh = info.optBoolean(StringFog.decrypt("", ""));
        this.allowVideo = info.optBoolean(StringFog.decrypt("", ""));
        this.preload = info.optBoolean(StringFog.decrypt("", ""));
        this.showDialog = info.optBoolean(StringFog.decrypt("", ""));
        this.reportEnabled = info.optBoolean(StringFog.decrypt("", ""));
        // When the array is present, its entries are copied into a new list that replaces extras;
        // when it is absent, extras keeps whatever BaseAdData set.
        JSONArray extrasJson = info.optJSONArray(StringFog.decrypt("", ""));
        ArrayList<Object> tmpExtras = null;
        if (extrasJson != null) {
            tmpExtras = new ArrayList<>();
            for (int j = 0; j < extrasJson.length(); j++) {
                Object obj = extrasJson.opt(j);
                if (obj != null) {
                    tmpExtras.add(obj);
                }
            }
        }
        if (tmpExtras != null) {
            this.extras = tmpExtras;
        }
    }
}
