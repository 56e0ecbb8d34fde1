package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class EventConfig extends SignedRequestBase {
    public EventConfig(String str, String str2) {
        super(str, StringFog.decrypt("", ""), str2, StringFog.decrypt("", ""));
    }

    public EventConfig withPlacement(String str) {
        EventConfig eventConfig = new EventConfig(this.appId, str);
        eventConfig.signed = this.signed;
        return eventConfig;
    }
}
