/*
 * Holds three fixed string keys, computed once through StringFog when the class is initialized,
 * beside the inherited ViewHelper members.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SdkKeys extends ViewHelper {
    public static final String KEY_EXTRA = StringFog.decrypt("", "");
    public static final String KEY_PREFIX = StringFog.decrypt("", "");
    public static final String KEY_SUFFIX = StringFog.decrypt("", "");
}
