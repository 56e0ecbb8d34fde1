/*
 * Holds two boolean flags and an endpoint string, read once from a JSON object in the constructor,
 * each under a key returned by StringFog.decrypt.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class RemoteSettings {
    public final boolean enabled;
    public final boolean verbose;
    public final String endpoint;

    public RemoteSettings(JSONObject json) {
        // optBoolean gives false when the key is missing or not a boolean.
        this.enabled = json.optBoolean(StringFog.decrypt("", ""));
        this.verbose = json.optBoolean(StringFog.decrypt("", ""));
        this.endpoint = StringUtils.trimToNull(json.optString(StringFog.decrypt("", "")));
    }

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }
}
