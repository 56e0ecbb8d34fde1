/*
 * Reports a name and settings key for one ad network, gives FiveAd as its SDK class and builds a
 * FiveAdBridge adapter.
 */
package ads.bridge;

import com.five_corp.ad.FiveAd;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FiveNetwork extends AdNetworkInfo
{

    @Override
    public final String getName()
    {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdClass()
    {
        return FiveAd.class;
    }

    @Override
    public final String getSettingsKey()
    {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AbstractBridge createAdapter()
    {
        // A fresh FiveAdBridge is created on every call.
        return new FiveAdBridge(StringFog.decrypt("", ""));
    }
}
