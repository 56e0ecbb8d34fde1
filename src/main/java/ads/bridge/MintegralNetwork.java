/*
 * Reports a name and settings key for one ad network, gives MIntegralSDK as its SDK class and
 * builds a MintegralAdapter.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mintegral.msdk.MIntegralSDK;

public final class MintegralNetwork extends AdNetworkInfo
{

    @Override
    public final String getName()
    {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdClass()
    {
        return MIntegralSDK.class;
    }

    @Override
    public final String getSettingsKey()
    {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AbstractBridge createAdapter()
    {
        // Each call constructs a new MintegralAdapter, with nothing cached.
        return new MintegralAdapter(StringFog.decrypt("", ""));
    }
}
