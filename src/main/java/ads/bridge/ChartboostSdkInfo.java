/*
 * Fills in the AdNetworkInfo contract for one network: a fixed name and settings key, Chartboost
 * as the ad class, and a new ChartboostAdapter on each createAdapter call.
 */
package ads.bridge;

import com.chartboost.sdk.Chartboost;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ChartboostSdkInfo extends AdNetworkInfo {
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdClass() {
        return Chartboost.class;
    }

    @Override
    public final String getSettingsKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AbstractBridge createAdapter() {
        return new ChartboostAdapter(StringFog.decrypt("", ""));
    }
}
