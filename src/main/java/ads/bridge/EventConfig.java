/*
 * Signed request description bound to an app id and an ad type, passing two fixed decoded
 * arguments to the base class.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class EventConfig extends SignedRequestBase {
    public EventConfig(String appId, String adType) {
        super(appId, StringFog.decrypt("", ""), adType, StringFog.decrypt("", ""));
    }

    /**
     * Returns a new instance for another ad type that keeps this one's app id and signed flag,
     * leaving this instance unchanged.
     */
    public EventConfig withPlacement(String adType) {
        EventConfig eventConfig = new EventConfig(this.appId, adType);
        eventConfig.signed = this.signed;
        return eventConfig;
    }
}
