/*
 * Immutable pair of a name and an enabled flag. It also has a static key name, set from a decoded
 * constant when the class loads, and a mutable static SdkConfigParser field.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ElementMatcher {
    public final boolean enabled;
    public final String name;
    public static final String keyName;
    public static SdkConfigParser instance;

    static {
        keyName = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    /**
     * Stores both values as given, with no null check on the name.
     */
    public ElementMatcher(String str, boolean z) {
        this.name = str;
        this.enabled = z;
    }
}
