/*
 * A SignedRequestBase whose second and fourth constructor arguments are fixed strings, leaving
 * only appId and adType to callers.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class SimpleRequest extends SignedRequestBase {
    public SimpleRequest(String appId, String adType) {
        super(appId, StringFog.decrypt("", ""), adType, StringFog.decrypt("", ""));
    }
}
