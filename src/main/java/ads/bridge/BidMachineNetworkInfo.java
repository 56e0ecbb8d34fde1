/*
 * Network descriptor for BidMachine. It gives a name, a settings key and BidMachine as the network
 * class, and createAdapter returns a new BidMachineBridge built with a constant name.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import io.bidmachine.BidMachine;

public final class BidMachineNetworkInfo extends AdNetworkInfo {
    @Override // ads.bridge.AdNetworkInfo
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.AdNetworkInfo
    public final Class getAdClass() {
        return BidMachine.class;
    }

    @Override // ads.bridge.AdNetworkInfo
    public final String getSettingsKey() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.AdNetworkInfo
    public final AbstractBridge createAdapter() {
        // Each call builds a new bridge, and none is cached here.
        return new BidMachineBridge(StringFog.decrypt("", ""));
    }
}
