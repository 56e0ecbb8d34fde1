package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class RemoteSettings {
    public final boolean enabled;
    public final boolean verbose;
    public final String endpoint;

    public RemoteSettings(JSONObject jSONObject) {
        this.enabled = jSONObject.optBoolean(StringFog.decrypt("", ""));
        this.verbose = jSONObject.optBoolean(StringFog.decrypt("", ""));
        String optString = jSONObject.optString(StringFog.decrypt("", ""));
        this.endpoint = StringUtils.trimToNull(optString);
    }

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }
}
