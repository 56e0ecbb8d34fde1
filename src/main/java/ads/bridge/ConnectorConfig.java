/*
 * Parses one connector's JSON description. The constructor reads its identifying strings and
 * copies an optional values section into the given VariableScope. getExtras and getSettings build
 * their results lazily from other sections and cache them for later calls. getSettings parses each
 * setting as an expression and combines the results with the constructor's scope and a list of
 * token names. A failure in the constructor is reported with the ad id read so far, and fields
 * after the failing one keep their defaults.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConnectorConfig {
    public static final String adIdKey;
    public static final String typeKey;
    public static final String settingsKey;
    public static final String tokensKey;
    public static final String extrasKey;
    public VariableScope settings;
    public String placement;
    public String adType;
    public String sourceName;
    public SdkConfigParser sessionState;
    public HashMap cachedItems;
    public String networkName;
    public VariableScope cachedSettings;
    public JSONObject json = new JSONObject();
    public String adId;
    public String appKey;
    public String minVersion;
    public String maxVersion;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        adIdKey = StringFog.decrypt("", "");
        typeKey = StringFog.decrypt("", "");
        settingsKey = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        tokensKey = StringFog.decrypt("", "");
        extrasKey = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    /**
     * If the text is not valid JSON, json stays the empty object and adId is still null when the
     * error is reported.
     */
    public ConnectorConfig(String text, VariableScope variableScope) {
        try {
            JSONObject object = new JSONObject(text);
            this.json = object;
            this.settings = variableScope;
            this.adId = object.optString(StringFog.decrypt("", ""));
            this.adType = this.json.optString(StringFog.decrypt("", ""));
            this.placement = this.json.optString(StringFog.decrypt("", ""));
            this.networkName = this.json.optString(StringFog.decrypt("", ""));
            this.appKey = this.json.optString(StringFog.decrypt("", ""));
            this.minVersion = this.json.optString(StringFog.decrypt("", ""));
            this.maxVersion = this.json.optString(StringFog.decrypt("", ""));
            // Each entry is assigned into the caller's scope under its own key, so that scope is
            // changed as a side effect.
            if (this.json.has(StringFog.decrypt("", ""))) {
                JSONObject values = this.json.optJSONObject(StringFog.decrypt("", ""));
                Iterator<String> keys = values.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    this.settings.assign(values.opt(next), next);
                }
            }
        } catch (Throwable error) {
            ErrorReporting.reportDetailed(this.adId, StringFog.decrypt("", ""), error, null);
        }
    }

    public final HashMap getExtras() {
        // The first result is cached, but when there is no extras section the cached value is
        // null, so the lookup runs again on every call and returns null.
        if (this.cachedItems == null) {
            JSONObject section = this.json.optJSONObject(extrasKey);
            HashMap hashMap = null;
            if (section != null) {
                hashMap = new HashMap();
                Iterator<String> keys = section.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    // Each entry becomes an AdNetworkEntry that carries the ad id. A value that is
                    // not an object gives it a null JSONObject.
                    hashMap.put(next, new AdNetworkEntry(this.adId, next, section.optJSONObject(next)));
                }
            }
            this.cachedItems = hashMap;
        }
        return this.cachedItems;
    }

    public final VariableScope getSettings() {
        String id = this.adId;
        // Built once, after which every call returns the same scope object.
        if (this.cachedSettings == null) {
            JSONObject section = this.json.optJSONObject(settingsKey);
            HashMap hashMap = null;
            if (section != null) {
                hashMap = new HashMap();
                Iterator<String> keys = section.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    // A setting that fails to tokenize or parse is reported with its key and raw
                    // text, and is still stored, as a null expression.
                    Expression expression = null;
                    try {
                        String source = section.optString(next);
                        // plain string values are wrapped before being parsed as an expression
                        if (section.opt(next) instanceof String) {
                            source = StringFog.decrypt("", "") + source + StringFog.decrypt("", "");
                        }
                        expression = new ExpressionParser().parseExpression(Tokenizer.tokenize(id, source, source));
                    } catch (Throwable error) {
                        StringBuilder builder = new StringBuilder();
                        AdUtils.appendPrefixed("", "", builder, next);
                        ErrorReporting.reportDetailed(id, builder.append(StringFog.decrypt("", "")).append(section.optString(next)).toString(), error, null);
                    }
                    hashMap.put(next, expression);
                }
            }
            // The parsed expressions are paired with the constructor's scope. With no settings
            // section, the map passed here is null.
            this.cachedSettings = new VariableScope(hashMap, this.settings, true);
            JSONArray tokenArray = this.json.optJSONArray(tokensKey);
            ArrayList<String> tokens = null;
            if (tokenArray != null) {
                tokens = new ArrayList<>();
                for (int i = 0; i < tokenArray.length(); i++) {
                    // Tokens that trimToNull maps to null are skipped. The rest go into variables
                    // with a null value after the settings are parsed, so a token that shares a
                    // name with an existing entry overwrites it with null.
                    String token = StringUtils.trimToNull(tokenArray.optString(i));
                    if (token != null) {
                        tokens.add(token);
                    }
                }
            }
            if (tokens != null) {
                for (String token : tokens) {
                    this.cachedSettings.variables.put(token, null);
                }
            }
        }
        return this.cachedSettings;
    }
}
