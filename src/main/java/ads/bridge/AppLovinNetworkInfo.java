/*
 * Describes the AppLovin network to the SDK. It supplies a display name and a settings key, gives
 * AppLovinAd as the network's class, and creates an AppLovinBridge.
 */
package ads.bridge;

import com.applovin.sdk.AppLovinAd;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AppLovinNetworkInfo extends AdNetworkInfo {

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdClass() {
        return AppLovinAd.class;
    }

    @Override
    public final String getSettingsKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AbstractBridge createAdapter() {
        // Each call builds a new bridge with a constant name, and none is cached here.
        return new AppLovinBridge(StringFog.decrypt("", ""));
    }
}
