/*
 * Describes the Vungle ad network to the bridge layer: its name, the VungleApiClient class it
 * reports, and a new VungleBridge adapter built on each createAdapter call.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.warren.VungleApiClient;

public final class VungleNetworkInfo extends AbstractAdapterFactory {
    @Override
    public final Class getAdClass() {
        return VungleApiClient.class;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AbstractBridge createAdapter() {
        return new VungleBridge(StringFog.decrypt("", ""));
    }

    public VungleNetworkInfo(int i) {
        super(i);
    }
}
