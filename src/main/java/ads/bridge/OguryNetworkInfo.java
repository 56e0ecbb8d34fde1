/*
 * Describes the Ogury network to the bridge layer: a fixed name and settings key, and OguryReward
 * as its ad class. createAdapter builds a new OguryBridge on each call, so separate callers never
 * share one adapter.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.ad.OguryReward;

public final class OguryNetworkInfo extends AdNetworkInfo {
    @Override // ads.bridge.AdNetworkInfo
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.AdNetworkInfo
    public final Class getAdClass() {
        return OguryReward.class;
    }

    @Override // ads.bridge.AdNetworkInfo
    public final String getSettingsKey() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.AdNetworkInfo
    public final AbstractBridge createAdapter() {
        return new OguryBridge(StringFog.decrypt("", ""));
    }
}
