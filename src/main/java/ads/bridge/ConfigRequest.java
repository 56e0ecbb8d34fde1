package ads.bridge;

import android.content.Context;

import org.json.JSONObject;

/** One signed POST to the SDK's server: body, URL, the app's settings, and whether the body is encrypted. */
public final class ConfigRequest {
    public final JSONObject payload;
    public final String endpoint;
    public final SettingsStore config;
    public final Context context;
    public final boolean encrypt;

    public ConfigRequest(JSONObject payload, String endpoint, SettingsStore config, Context context, boolean encrypt) {
        this.payload = payload;
        this.endpoint = endpoint;
        this.config = config;
        this.context = context;
        this.encrypt = encrypt;
    }
}
