/*
 * Describes the HyBid network to the bridge. The name and settings key come from
 * StringFog.decrypt, HyBid.class identifies the SDK, and createAdapter builds a new HyBidAdapter
 * from another decrypted string on each call.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import net.pubnative.lite.sdk.HyBid;

public final class HyBidNetworkInfo extends AdNetworkInfo {
    @Override // ads.bridge.AdNetworkInfo
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.AdNetworkInfo
    public final Class getAdClass() {
        return HyBid.class;
    }

    @Override // ads.bridge.AdNetworkInfo
    public final String getSettingsKey() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.AdNetworkInfo
    public final AbstractBridge createAdapter() {
        return new HyBidAdapter(StringFog.decrypt("", ""));
    }
}
