/*
 * Describes one ad network to the bridge: a name, the MaioAds class, a settings key and a factory.
 * Each createAdapter call returns a new MaioAdapter.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import jp.maio.sdk.android.MaioAds;

public final class MaioAdapterInfo extends AdNetworkInfo {
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdClass() {
        return MaioAds.class;
    }

    @Override
    public final String getSettingsKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AbstractBridge createAdapter() {
        return new MaioAdapter(StringFog.decrypt("", ""));
    }
}
