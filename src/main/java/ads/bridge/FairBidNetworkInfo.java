/*
 * Describes the FairBid network to the bridge layer: the name and settings key come from
 * StringFog.decrypt, FairBid.class is the reported ad class, and each createAdapter call builds a
 * fresh FairBidBridge.
 */
package ads.bridge;

import com.fyber.FairBid;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FairBidNetworkInfo extends AdNetworkInfo {

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdClass() {
        return FairBid.class;
    }

    @Override
    public final String getSettingsKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AbstractBridge createAdapter() {
        return new FairBidBridge(StringFog.decrypt("", ""));
    }
}
