/*
 * Describes the GDT network to the bridge. Its name and settings key come from StringFog.decrypt,
 * its ad class is GDTAdSdk, and its adapter is a TencentSdkAdapter.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.qq.e.comm.managers.GDTAdSdk;

public final class GdtNetworkInfo extends AdNetworkInfo {

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdClass() {
        return GDTAdSdk.class;
    }

    @Override
    public final String getSettingsKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AbstractBridge createAdapter() {
        // Each call builds a new adapter, and nothing is cached here.
        return new TencentSdkAdapter(StringFog.decrypt("", ""));
    }
}
