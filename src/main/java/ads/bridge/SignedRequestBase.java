/*
 * Builds delimited key strings from an app id, a slot id, an ad type and an extra value. Each
 * string starts with a prefix that getSignedPrefix derives from the shared ConfigManager.
 * buildKeyString and buildSignedString use the same prefix, but the second also splices in a
 * caller-supplied value and adds sharedPart twice. Subclasses inherit the fields, and of the two
 * builders only buildKeyString can be overridden.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;


public abstract class SignedRequestBase {
    public static final String idPart;
    public static final String sharedPart;
    public final String appId;
    public final String adType;
    public final String slotId;
    public final String extra;
    /**
     * Set to true by the constructor. When it is false, getSignedPrefix skips the configured value
     * and returns the bare prefix.
     */
    public boolean signed;

    public SignedRequestBase(final String appId, final String slotId, final String adType, final String extra) {
        this.appId = appId;
        this.slotId = slotId;
        this.adType = adType;
        this.extra = extra;
        this.signed = true;
    }

    public final String getSignedPrefix() {
        final String prefix = StringFog.decrypt("", "");
        final ConfigManager remoteConfig = SingletonBase.getInstance();
        JSONObject data;
        // Only the read of the config object happens under the ConfigManager's lock; the key
        // lookup runs after the lock is released.
        synchronized (remoteConfig) {
            data = (JSONObject) remoteConfig.host;
        }
        final String value = data.optString(remoteConfig.keySource);
        // optString gives an empty string for a missing key, so an absent value also falls back to
        // the bare prefix. Otherwise the result joins the prefix, idPart and the configured value.
        if (!this.signed || TextUtils.isEmpty(value)) {
            return prefix;
        }
        return AdUtils.appendAndBuild("", "", StringUtils.builderOf(prefix).append(SignedRequestBase.idPart).append(value));
    }

    /**
     * Field order is prefix, app id, slot id, sharedPart, ad type and extra, with a fixed
     * separator between each pair.
     */
    public String buildKeyString() {
        final String signedPrefix = this.getSignedPrefix();
        final StringBuilder sb = StringUtils.builderOf(signedPrefix);
        sb.append(this.appId);
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.slotId);
        sb.append(StringFog.decrypt("", ""));
        sb.append(SignedRequestBase.sharedPart);
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.adType);
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.extra);
        return sb.toString();
    }

    /**
     * Differs from buildKeyString in order. The app id and sharedPart come first, then the given
     * value is passed through AdUtils.appendWith, then the slot id. sharedPart goes through
     * appendWith a second time before the ad type and extra.
     */
    public final String buildSignedString(final String value) {
        final String signedPrefix = this.getSignedPrefix();
        final StringBuilder builder = StringUtils.builderOf(signedPrefix);
        builder.append(this.appId);
        builder.append(StringFog.decrypt("", ""));
        builder.append(SignedRequestBase.sharedPart);
        AdUtils.appendWith("", "", builder, value);
        builder.append(StringFog.decrypt("", ""));
        builder.append(this.slotId);
        AdUtils.appendWith("", "", builder, SignedRequestBase.sharedPart);
        builder.append(StringFog.decrypt("", ""));
        builder.append(this.adType);
        builder.append(StringFog.decrypt("", ""));
        builder.append(this.extra);
        return builder.toString();
    }

    static {
        idPart = StringFog.decrypt("", "");
        sharedPart = StringFog.decrypt("", "");
    }
}
