/*
 * Describes one ad network to the adapter factory base: a display name decrypted on each call, and
 * TTAdSdk as the ad class.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TikTokNetworkInfo
        extends AbstractAdapterFactory {
    public TikTokNetworkInfo(int adAdapterType) {
        super(adAdapterType);
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdClass() {
        return TTAdSdk.class;
    }
}
