/*
 * Describes the Tapjoy network to the AdNetworkInfo machinery. It supplies the Tapjoy SDK class
 * through getAdClass, builds a new TapjoyBridge on each createAdapter call, and returns fixed
 * strings for its settings key and name.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.tapjoy.Tapjoy;

public final class TapjoyAdapterInfo extends AdNetworkInfo {
    @Override // ads.bridge.AdNetworkInfo
    public final Class getAdClass() {
        return Tapjoy.class;
    }

    @Override // ads.bridge.AdNetworkInfo
    public final AbstractBridge createAdapter() {
        return new TapjoyBridge(StringFog.decrypt("", ""));
    }

    @Override // ads.bridge.AdNetworkInfo
    public final String getSettingsKey() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.AdNetworkInfo
    public final String getName() {
        return StringFog.decrypt("", "");
    }
}
