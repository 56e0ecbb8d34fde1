package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigHolder3 {
    public static final String KEY_K = StringFog.decrypt("", "");
    public static final String KEY_L = StringFog.decrypt("", "");
    public static final String KEY_M = StringFog.decrypt("", "");
    public final String keyC;
    public final String keyD;
    public final String keyE;
    public final String keyF;
    public final String keyG;
    public final String keyH;
    public final List names;
    public final ArrayList items;
    public JSONObject config;
    public final JSONObject defaults;

    public ConfigHolder3() {
        this.names = Arrays.asList(new String[]{StringFog.decrypt("", ""), StringFog.decrypt("", ""), ""});
        this.items = new ArrayList();
        String[] defaultKeys = new String[]{
                StringFog.decrypt("", ""),
                StringFog.decrypt("", ""),
                StringFog.decrypt("", ""),
                StringFog.decrypt("", "")};
        this.keyC = StringFog.decrypt("", "");
        this.keyD = StringFog.decrypt("", "");
        this.keyE = StringFog.decrypt("", "");
        this.keyF = StringFog.decrypt("", "");
        this.keyG = StringFog.decrypt("", "");
        this.keyH = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        this.config = new JSONObject();
        this.defaults = new JSONObject();
        try {
            for (String str : Arrays.asList(defaultKeys)) {
                this.defaults.put(str, StringFog.decrypt("", ""));
            }
        } catch (JSONException unused) {
        }
    }
}
