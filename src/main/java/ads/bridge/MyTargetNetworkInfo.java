/*
 * Describes the myTarget network: a fixed name, MyTargetManager as its ad class, and a settings
 * key. createAdapter returns a new MyTargetBridge on every call.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.my.target.common.MyTargetManager;

public final class MyTargetNetworkInfo extends AdNetworkInfo {
    @Override
    public String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public Class getAdClass() {
        return MyTargetManager.class;
    }

    @Override
    public String getSettingsKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public AbstractBridge createAdapter() {
        return new MyTargetBridge(StringFog.decrypt("", ""));
    }
}
