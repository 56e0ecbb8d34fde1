/*
 * Supplies HyprMX network metadata to the bridge layer: a name and a settings key from
 * StringFog.decrypt, PlacementType as the ad class, and a new HyprMXBridge from each createAdapter
 * call.
 */
package ads.bridge;

import com.hyprmx.android.sdk.placement.PlacementType;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class HyprMXNetworkInfo extends AdNetworkInfo {


    @Override
    public String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public Class getAdClass() {
        return PlacementType.class;
    }

    @Override
    public String getSettingsKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public AbstractBridge createAdapter() {
        return new HyprMXBridge(StringFog.decrypt("", ""));
    }
}
