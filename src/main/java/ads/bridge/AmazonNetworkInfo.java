/*
 * Describes the Amazon ad network to the bridge. Its name and settings key come from
 * StringFog.decrypt, its ad class is DTBAdRequest, and its adapter is an AmazonBridge.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdRequest;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AmazonNetworkInfo extends AdNetworkInfo {

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdClass() {
        return DTBAdRequest.class;
    }

    @Override
    public final String getSettingsKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AbstractBridge createAdapter() {
        // Each call builds a new AmazonBridge, and nothing is cached here.
        return new AmazonBridge(StringFog.decrypt("", ""));
    }
}
