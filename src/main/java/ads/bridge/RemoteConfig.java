/*
 * Holds settings read from one JSONObject: several strings, boolean flags and four lists. Every
 * value is read with optString, optBoolean or optJSONArray, so a missing key gives a default
 * rather than an exception. List fields start as empty lists and are replaced only when their key
 * holds a JSON array, so they are non-null after either constructor.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RemoteConfig {

    public String type;
    /**
     * Initialised here so the list stays non-null when the no-arg constructor is used or its key
     * is missing.
     */
    public ArrayList viewIds = new ArrayList();
    public ArrayList sectionsB = new ArrayList();
    public boolean tracking;
    public boolean secure;
    public boolean cacheable;
    public boolean retryable;
    public boolean verified;
    public boolean enabled;
    public String token;
    public String url;
    public boolean debug;
    public ArrayList excludedClasses = new ArrayList();
    public ArrayList sectionsD = new ArrayList();
    public String name;

    /**
     * Leaves strings null, flags false and all four lists empty.
     */
    public RemoteConfig() {
    }

    public RemoteConfig(JSONObject jsonObject) {
        this.name = jsonObject.optString(StringFog.decrypt("", ""));
        this.url = jsonObject.optString(StringFog.decrypt("", ""));
        this.type = jsonObject.optString(StringFog.decrypt("", ""));
        this.enabled = jsonObject.optBoolean(StringFog.decrypt("", ""));
        jsonObject.optBoolean(StringFog.decrypt("", ""));
        this.token = jsonObject.optString(StringFog.decrypt("", ""));
        this.debug = jsonObject.optBoolean(StringFog.decrypt("", ""));
        this.tracking = jsonObject.optBoolean(StringFog.decrypt("", ""));
        this.secure = jsonObject.optBoolean(StringFog.decrypt("", ""));
        // Defaults to true when the key is absent or cannot be read as a boolean; verified below
        // does the same, while every other flag defaults to false.
        this.cacheable = jsonObject.optBoolean(StringFog.decrypt("", ""), true);
        this.retryable = jsonObject.optBoolean(StringFog.decrypt("", ""));
        this.verified = jsonObject.optBoolean(StringFog.decrypt("", ""), true);

        // When the key is missing or not an array, objects stays null and viewIds keeps its empty
        // default instead of being set to null.
        JSONArray jsonArray = jsonObject.optJSONArray(StringFog.decrypt("", ""));
        ArrayList<Object> objects = null;
        if (jsonArray != null) {
            objects = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                Object value = jsonArray.opt(i);
                if (value != null) objects.add(value);
            }
        }
        if (objects != null) this.viewIds = objects;

        JSONArray sections2 = jsonObject.optJSONArray(StringFog.decrypt("", ""));
        // Resetting objects before each key stops one array's list from being assigned to the next
        // field when that key is absent.
        objects = null;
        if (sections2 != null) {
            objects = new ArrayList<>();
            for (int i = 0; i < sections2.length(); i++) {
                Object value = sections2.opt(i);
                if (value != null) objects.add(value);
            }
        }
        if (objects != null) this.sectionsB = objects;

        JSONArray sections3 = jsonObject.optJSONArray(StringFog.decrypt("", ""));
        objects = null;
        if (sections3 != null) {
            objects = new ArrayList<>();
            for (int i = 0; i < sections3.length(); i++) {
                Object value = sections3.opt(i);
                if (value != null) objects.add(value);
            }
        }
        if (objects != null) this.excludedClasses = objects;

        JSONArray sections4 = jsonObject.optJSONArray(StringFog.decrypt("", ""));
        objects = null;
        if (sections4 != null) {
            objects = new ArrayList<>();
            for (int i = 0; i < sections4.length(); i++) {
                Object value = sections4.opt(i);
                if (value != null) objects.add(value);
            }
        }
        if (objects != null) this.sectionsD = objects;
    }
}
