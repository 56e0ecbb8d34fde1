/*
 * Holds configuration key names and default values. The constructor fills the names list and the
 * key fields from StringFog.decrypt, then starts with an empty config. Each of the four default
 * keys is put into defaults with the same decrypted value.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class SharedConfig {
    public static final String KEY_ENDPOINT = StringFog.decrypt("", "");
    public static final String DEFAULT_ENDPOINT = StringFog.decrypt("", "");
    public static final String KEY_ADS = StringFog.decrypt("", "");
    public final String keyTrackerUrls;
    public final String keyD;
    public final String keyE;
    public final String keyNestedFields;
    public final String keyNestedDepth;
    public final String keyH;
    public final List names;
    public final ArrayList items;
    public JSONObject config;
    public final JSONObject defaults;

    public SharedConfig() {
        // Arrays.asList gives a fixed-size list, so add or remove on names throws
        // UnsupportedOperationException; its last entry is the empty string.
        this.names = Arrays.asList(new String[]{StringFog.decrypt("", ""), StringFog.decrypt("", ""), ""});
        this.items = new ArrayList();
        String[] defaultKeys = new String[]{
                StringFog.decrypt("", ""),
                StringFog.decrypt("", ""),
                StringFog.decrypt("", ""),
                StringFog.decrypt("", "")};
        this.keyTrackerUrls = StringFog.decrypt("", "");
        this.keyD = StringFog.decrypt("", "");
        this.keyE = StringFog.decrypt("", "");
        this.keyNestedFields = StringFog.decrypt("", "");
        this.keyNestedDepth = StringFog.decrypt("", "");
        this.keyH = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        // config is non-final and can be replaced, while defaults stays the same object.
        this.config = new JSONObject();
        this.defaults = new JSONObject();
        try {
            for (String str : Arrays.asList(defaultKeys)) {
                // Every default key gets an identical value; the JSONException catch would leave
                // defaults holding only the keys put so far.
                this.defaults.put(str, StringFog.decrypt("", ""));
            }
        } catch (JSONException unused) {
        }
    }
}
