/*
 * Describes the Yandex ad network: its name, its settings key and the MobileAds class it reports.
 * Each createAdapter call builds a new YandexAdapterFactory as its adapter.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.yandex.mobile.ads.common.MobileAds;

public final class YandexNetworkInfo extends AdNetworkInfo {
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdClass() {
        return MobileAds.class;
    }

    @Override
    public final String getSettingsKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AbstractBridge createAdapter() {
        return new YandexAdapterFactory(StringFog.decrypt("", ""));
    }
}
