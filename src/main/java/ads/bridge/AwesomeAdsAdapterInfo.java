package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import tv.superawesome.sdk.publisher.AwesomeAds;

/**
 * Network descriptor for AwesomeAds. It supplies a name, a settings key and AwesomeAds as the
 * network class, and createAdapter returns a new AwesomeAdsAdapter on each call.
 */
public final class AwesomeAdsAdapterInfo extends AdNetworkInfo {
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdClass() {
        return AwesomeAds.class;
    }

    @Override
    public final String getSettingsKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AbstractBridge createAdapter() {
        return new AwesomeAdsAdapter(StringFog.decrypt("", ""));
    }
}
