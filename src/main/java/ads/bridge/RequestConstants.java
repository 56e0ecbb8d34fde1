/*
 * Two shared string constants, TAG and signingKey, each set once from StringFog.decrypt when the
 * class loads.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class RequestConstants {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String signingKey = StringFog.decrypt("", "");
}
