/*
 * Holds one shared tag string, made by StringFog.decrypt at class load.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AdConstants {
    public static final String defaultTag = StringFog.decrypt("", "");
}
