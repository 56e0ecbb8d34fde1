/*
 * Describes the Google Mobile Ads network to the bridge layer. It supplies a decoded display name,
 * MobileAds as the network's class, a decoded settings key, and a factory for the adapter that
 * wraps the network.
 */
package ads.bridge;

import com.google.android.gms.ads.MobileAds;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdMobDescriptor extends AdNetworkInfo {
    @Override // ads.bridge.AdNetworkInfo
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.AdNetworkInfo
    public final Class getAdClass() {
        return MobileAds.class;
    }

    @Override // ads.bridge.AdNetworkInfo
    public final String getSettingsKey() {
        return StringFog.decrypt("", "");
    }

    @Override // ads.bridge.AdNetworkInfo
    public final AbstractBridge createAdapter() {
        // Any throwable from the class probe returns an AdMobBridge. If the probe is skipped or
        // succeeds, a GmsVersionProvider is built instead; each adapter gets its own decoded
        // argument.
        try {
            if (AdUtils.class.getName().equals("")) {
                Class.forName(StringFog.decrypt("", ""));
            }
        } catch (Throwable unused) {
            return new AdMobBridge(StringFog.decrypt("", ""));
        }
        return new GmsVersionProvider(StringFog.decrypt("", ""));
    }
}
