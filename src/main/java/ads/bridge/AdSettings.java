/*
 * Fills ad request settings from a JSON object, one key per field, with debug mode and preload
 * forced off whatever the data says.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdSettings extends BaseAdData {

    public String networkName;
    public String format;
    public String requestId;

    public AdSettings() {
    }

    public AdSettings(final JSONObject data) {
        networkName = data.optString(StringFog.decrypt("", ""));
        format = data.optString(StringFog.decrypt("", ""));
        requestId = data.optString(StringFog.decrypt("", ""));
        adUnitId = data.optString(StringFog.decrypt("", ""));
        debugMode = false;
        // Caching is on when the first key holds a non-empty string or either boolean key is true.
        allowCache = !TextUtils.isEmpty(data.optString(StringFog.decrypt("", "")))
                || data.optBoolean(StringFog.decrypt("", ""))
                || data.optBoolean(StringFog.decrypt("", ""));
        allowAutoRefresh = data.optBoolean(StringFog.decrypt("", ""));
        allowVideo = data.optBoolean(StringFog.decrypt("", ""));
        // A missing or empty value gives null, not an empty list; otherwise String.split breaks it
        // up, and its separator is a regular expression.
        blockedNetworks = TextUtils.isEmpty(data.optString(StringFog.decrypt("", "")))
                ? null
                : Arrays.asList(data.optString(StringFog.decrypt("", "")).split(StringFog.decrypt("", "")));
        // Only auto-load defaults to true when its key is absent.
        autoLoad = data.optBoolean(StringFog.decrypt("", ""), true);
        preload = false;
        showDialog = data.optBoolean(StringFog.decrypt("", ""));
        reportEnabled = data.optBoolean(StringFog.decrypt("", ""));
        final JSONArray extrasData = data.optJSONArray(StringFog.decrypt("", ""));
        ArrayList<Object> extras = null;
        if (extrasData != null) {
            extras = new ArrayList<>();
            for (int i = 0; i < extrasData.length(); ++i) {
                final Object extra = extrasData.opt(i);
                if (extra != null) {
                    extras.add(extra);
                }
            }
        }
        // Extras keep their inherited value unless the array exists; entries that opt returns as
        // null are dropped.
        if (extras != null) {
            this.extras = extras;
        }
    }
}
