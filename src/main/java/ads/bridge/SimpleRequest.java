package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class SimpleRequest extends SignedRequestBase {
    public SimpleRequest(String appId, String slotId) {
        super(appId, StringFog.decrypt("", ""), slotId, StringFog.decrypt("", ""));
    }
}
