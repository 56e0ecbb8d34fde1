/*
 * Describes the Facebook Audience Network to the SDK: a name, a settings key,
 * AudienceNetworkActivity as its ad class, and a new FacebookBridge from each createAdapter call.
 */
package ads.bridge;

import com.facebook.ads.AudienceNetworkActivity;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FacebookNetworkInfo extends AdNetworkInfo {

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdClass() {
        return AudienceNetworkActivity.class;
    }

    @Override
    public final String getSettingsKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AbstractBridge createAdapter() {
        return new FacebookBridge(StringFog.decrypt("", ""));
    }
}
