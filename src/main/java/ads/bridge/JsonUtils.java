/*
 * JSON helpers for truncating long strings in place, converting arrays to lists, building a
 * four-value stats object, copying and merging objects. Copying and merging can drop
 * JsonKeys.excludedKey. Errors are logged with logTag or swallowed, never thrown to callers,
 * except that truncateStrings declares JSONException.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils {

    /**
     * Used as both tag arguments of every error log here.
     */
    public static final String logTag = StringFog.decrypt("", "");
    public static final String TAG = logTag;

    /**
     * Strings come back truncated to at most i characters before appendText; objects and arrays
     * are changed in place and give null, which callers read as nothing to replace.
     */
    public static String truncateStrings(int i, Object obj) throws JSONException {
        if (obj instanceof JSONObject) {
            truncateValues((JSONObject) obj, i, null);
        } else if (obj instanceof JSONArray) {
            JSONArray jSONArray = (JSONArray) obj;
            for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                String string = truncateStrings(i, jSONArray.opt(i2));
                if (string != null) {
                    // Only string elements are written back; nested arrays and objects were
                    // already changed in place.
                    jSONArray.put(i2, string);
                }
            }
        } else if (obj instanceof String) {
            String str = (String) obj;
            if (str.length() > i) {
                // Example: with i = 3, "abcdef" passes "abc" to appendText; a string of 3 or fewer
                // characters is returned as is.
                return AdUtils.appendText("", "", new StringBuilder(str.substring(0, i)));
            }
            return str;
        }
        return null;
    }

    /**
     * Null input gives null, not an empty list, so callers must check for it.
     */
    public static ArrayList toList(JSONArray jSONArray) {
        if (jSONArray == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jSONArray.length(); i++) {
            Object opt = jSONArray.opt(i);
            if (opt != null) {
                arrayList.add(opt);
            }
        }
        return arrayList;
    }

    public static JSONObject buildStats(int i, int i2, long j, long j2) {
        JSONObject jSONObject = new JSONObject();
        try {
            // The single j > -1 test gates all four values; with j at -1 or below, every entry is
            // -1 whatever i, i2 and j2 hold.
            if (j > -1) {
                jSONObject.put(StringFog.decrypt("", ""), i);
                jSONObject.put(StringFog.decrypt("", ""), i2);
                jSONObject.put(StringFog.decrypt("", ""), j);
                jSONObject.put(StringFog.decrypt("", ""), j2);
            } else {
                jSONObject.put(StringFog.decrypt("", ""), -1);
                jSONObject.put(StringFog.decrypt("", ""), -1);
                jSONObject.put(StringFog.decrypt("", ""), -1);
                jSONObject.put(StringFog.decrypt("", ""), -1);
            }
        } catch (JSONException e) {
            AdLog.errorLog(logTag, logTag, StringFog.decrypt("", ""), e, null, false);
        }
        return jSONObject;
    }

    public static JSONObject copyJson(JSONObject jSONObject, boolean z) {
        if (jSONObject != null) {
            try {
                // The toString and parse round trip makes a deep copy, so later edits never reach
                // the source; a null source or a parse failure gives an empty object.
                JSONObject jSONObject2 = new JSONObject(jSONObject.toString());
                if (z) {
                    // Removal affects only the copy.
                    jSONObject2.remove(JsonKeys.excludedKey);
                }
                return jSONObject2;
            } catch (JSONException unused) {
                return new JSONObject();
            }
        } else {
            return new JSONObject();
        }
    }

    /**
     * Keys listed in list keep their values untouched; a null list means every key is truncated.
     */
    public static void truncateValues(JSONObject jSONObject, int i, List list) {
        try {
            JSONArray names = jSONObject.names();
            if (names != null) {
                for (int i2 = 0; i2 < names.length(); i2++) {
                    String optString = names.optString(i2);
                    if (list == null || !list.contains(optString)) {
                        String truncateStrings = truncateStrings(i, jSONObject.opt(optString));
                        if (truncateStrings != null) {
                            String str = "";
                            // An empty result is stored as null, and in org.json putting null
                            // removes the key.
                            if (truncateStrings.equals(str)) {
                                truncateStrings = null;
                            }
                            jSONObject.put(optString, truncateStrings);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            AdLog.errorLog(logTag, logTag, StringFog.decrypt("", ""), e, null, false);
        }
    }

    public static void mergeInto(JSONObject jSONObject, JSONObject jSONObject2, boolean z) {
        if (jSONObject != null && jSONObject2 != null) {
            Iterator<String> keys = jSONObject2.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                try {
                    // Values from the second object overwrite same-named keys in the first; a
                    // failing put skips that key silently.
                    jSONObject.put(next, jSONObject2.opt(next));
                } catch (JSONException unused) {
                }
            }
            if (z) {
                // Removal runs after the merge, so the key goes even if the target held it before.
                jSONObject.remove(JsonKeys.excludedKey);
            }
        }
    }
}
