/*
 * Describes the Moloco network to the bridge. The name and settings key come from
 * StringFog.decrypt, Moloco.class identifies the SDK, and createAdapter builds a new MolocoAdapter
 * from another decrypted string on each call.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.moloco.sdk.publisher.Moloco;

public final class MolocoNetworkInfo extends AdNetworkInfo {
    @Override // ads.bridge.AdNetworkInfo
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.AdNetworkInfo
    public final Class getAdClass() {
        return Moloco.class;
    }

    @Override // ads.bridge.AdNetworkInfo
    public final String getSettingsKey() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.AdNetworkInfo
    public final AbstractBridge createAdapter() {
        return new MolocoAdapter(StringFog.decrypt("", ""));
    }
}
