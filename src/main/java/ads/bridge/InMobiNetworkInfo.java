/*
 * Supplies InMobi network metadata to the bridge layer: a name and a settings key from
 * StringFog.decrypt, AdUnit as the ad class, and a new InMobiBridge from each createAdapter call.
 */
package ads.bridge;

import com.inmobi.ads.AdUnit;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InMobiNetworkInfo extends AdNetworkInfo {

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdClass() {
        return AdUnit.class;
    }

    @Override
    public final String getSettingsKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AbstractBridge createAdapter() {
        return new InMobiBridge(StringFog.decrypt("", ""));
    }
}
