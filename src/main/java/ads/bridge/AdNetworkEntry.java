package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

/** One network entry of a connector's extras section: its key, its settings, and whether it is switched off. */
public final class AdNetworkEntry {
    public final String adId;
    public final String key;
    public final JSONObject json;
    public final boolean disabled;

    public AdNetworkEntry(String adId, String key, JSONObject json) {
        this.adId = adId;
        this.key = key;
        this.json = json != null ? json : new JSONObject();
        this.disabled = this.json.optBoolean(StringFog.decrypt("", ""), false);
    }
}
