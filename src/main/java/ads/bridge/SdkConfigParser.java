package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

/** A connector's settings section: whether it is on, and the script template it injects (name, value, key). */
public final class SdkConfigParser {
    public final String name;
    public final String enabled;
    public final String keyName;
    private final boolean on;

    public SdkConfigParser(JSONObject json) {
        JSONObject section = json != null ? json : new JSONObject();
        this.name = section.optString(StringFog.decrypt("", ""));
        this.enabled = section.optString(StringFog.decrypt("", ""));
        this.keyName = section.optString(StringFog.decrypt("", ""));
        this.on = section.optBoolean(StringFog.decrypt("", ""), false);
    }

    public final boolean isEnabled() {
        return on;
    }
}
