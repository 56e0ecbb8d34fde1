/*
 * Describes an ad network whose settings key is chosen by the kind given at construction; each
 * createAdapter call builds a new PangleBridge from a decrypted name.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AbstractAdapterFactory extends AdNetworkInfo {

    public final int kind;

    public AbstractAdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override // ads.bridge.AdNetworkInfo
    public final String getSettingsKey() {
        // Only kind 0 takes the first key, and any other kind falls to the default key.
        switch (this.kind) {
            case 0:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    @Override // ads.bridge.AdNetworkInfo
    public AbstractBridge createAdapter() {
        return new PangleBridge(StringFog.decrypt("", ""));
    }
}
