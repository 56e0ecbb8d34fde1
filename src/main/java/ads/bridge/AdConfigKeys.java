/*
 * Holds a static tag, decrypted at class initialization, and four strings decrypted again for
 * every instance built.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdConfigKeys {
    public static final String TAG;
    public final String configUrl = StringFog.decrypt("", "");
    public final String eventsUrl = StringFog.decrypt("", "");
    public final String loaderUrl = StringFog.decrypt("", "");
    public final String storeName = StringFog.decrypt("", "");

    static {
        TAG = StringFog.decrypt("", "");
    }
}
