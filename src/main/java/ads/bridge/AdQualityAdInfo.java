/*
 * Reads one ad-quality record out of a JSON object in the constructor, filling the id, ad type,
 * extras, metrics list, network name and network URL from it. The ad type is the only field with a
 * default and the only one left non-final.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdQualityAdInfo {
    private static final String KEY_AD_QUALITY_ID = StringFog.decrypt("", "");
    private static final String KEY_AD_QUALITY_AD_TYPE = StringFog.decrypt("", "");

    private static final String KEY_AD_QUALITY_AD_EXTRAS = StringFog.decrypt("", "");
    private static final String KEY_AD_QUALITY_METRICS = StringFog.decrypt("", "");
    public final JSONObject extras;

    public final String id;
    /**
     * Stays UNKNOWN unless the JSON carries a non-empty type string.
     */
    public ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;
    public final String name;
    public final String url;
    public final ArrayList items;

    private static final String KEY_AD_QUALITY_AD_NETWORK = StringFog.decrypt("", "");
    private static final String KEY_AD_QUALITY_AD_NETWORK_URL = StringFog.decrypt("", "");

    public AdQualityAdInfo(JSONObject json) {
        id = StringUtils.safe(json.optString(KEY_AD_QUALITY_ID));

        String type = StringUtils.safe(json.optString(KEY_AD_QUALITY_AD_TYPE));
        if (!TextUtils.isEmpty(type)) {
            // The type arrives as a string holding an int, for example "3" goes through
            // fromInt(3); a non-numeric string makes parseInt throw NumberFormatException out of
            // the constructor.
            adType = ISAdQualityAdType.fromInt(Integer.parseInt(type));
        }

        // optJSONObject returns null when the key is absent or not an object, so extras may be
        // null.
        extras = json.optJSONObject(KEY_AD_QUALITY_AD_EXTRAS);
        JSONArray metrics = json.optJSONArray(KEY_AD_QUALITY_METRICS);
        // A missing metrics array gives an empty list, so items is never null.
        items = metrics != null ? JsonUtils.toList(metrics) : new ArrayList();

        name = StringUtils.safe(json.optString(KEY_AD_QUALITY_AD_NETWORK));

        url = StringUtils.safe(json.optString(KEY_AD_QUALITY_AD_NETWORK_URL));
    }
}
