/*
 * Describes one ad network to the bridge: a name, the Presage class, a settings key and a factory.
 * Each createAdapter call returns a new PresageAdapter.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import io.presage.Presage;

public final class PresageAdapterInfo extends AdNetworkInfo {
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdClass() {
        return Presage.class;
    }

    @Override
    public final String getSettingsKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AbstractBridge createAdapter() {
        return new PresageAdapter(StringFog.decrypt("", ""));
    }
}
