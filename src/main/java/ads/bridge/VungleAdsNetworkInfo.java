/*
 * Describes the Vungle Ads network to the adapter factory: its display name, the SDK class that
 * marks it as present, and a new VungleAdsBridge for each createAdapter call.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.ads.internal.network.VungleApiClient;

public final class VungleAdsNetworkInfo extends AbstractAdapterFactory {
    public VungleAdsNetworkInfo(int adAdapterType) {
        super(adAdapterType);
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdClass() {
        return VungleApiClient.class;
    }

    @Override
    public final AbstractBridge createAdapter() {
        return new VungleAdsBridge(StringFog.decrypt("", ""));
    }
}
