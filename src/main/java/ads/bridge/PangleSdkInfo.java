/*
 * Adapter factory entry whose getAdClass supplies the Pangle PAGSdk class; the int argument is
 * passed unchanged to the base constructor.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PangleSdkInfo extends AbstractAdapterFactory {
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdClass() {
        return PAGSdk.class;
    }

    public PangleSdkInfo(int i) {
        super(i);
    }
}
