/*
 * Describes the Smaato network: a display name, SmaatoSdk as its class, a settings key, and a
 * factory for its bridge.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.smaato.sdk.core.SmaatoSdk;

public final class SmaatoNetworkInfo extends AdNetworkInfo {

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdClass() {
        return SmaatoSdk.class;
    }

    @Override
    public final String getSettingsKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AbstractBridge createAdapter() {
        // Each call returns a new SmaatoBridge built with a fixed name.
        return new SmaatoBridge(StringFog.decrypt("", ""));
    }
}
