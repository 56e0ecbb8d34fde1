/*
 * Bridge for the Vungle SDK in com.vungle.warren. Its name is read from a field of that package's
 * VungleApiClient through AdSession.resolveValue. It registers three handlers, for the ad market
 * id, the campaign and the incentivized check, and resolves three known class names to the client,
 * advertisement and placement classes.
 */
package ads.bridge;

import ads.core.AdSession;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;

import java.util.HashMap;

public final class VungleBridge extends AbstractBridge {
    public static final String AD_MARKET_ID_GETTER_KEY = StringFog.decrypt("", "");
    public static final String CAMPAIGN_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String INCENTIVIZED_CHECKER_KEY = StringFog.decrypt("", "");
    public static final String VUNGLE_API_CLIENT_CLASS = StringFog.decrypt("", "");
    public static final String ADVERTISEMENT_CLASS = StringFog.decrypt("", "");
    public static final String PLACEMENT_CLASS = StringFog.decrypt("", "");
    public static final String VERSION_FIELD = StringFog.decrypt("", "");

    public VungleBridge(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // Uses the warren VungleApiClient, not the one in com.vungle.ads used by VungleAdsBridge.
        return AdSession.resolveValue(VERSION_FIELD, VungleApiClient.class, null);
    }

    @Override
    public final HashMap buildHandlerMap() {
        HashMap map = new HashMap();
        map.put(AD_MARKET_ID_GETTER_KEY, new AdMarketIdGetter());
        map.put(CAMPAIGN_EXTRACTOR_KEY, new CampaignExtractor());
        map.put(INCENTIVIZED_CHECKER_KEY, new IncentivizedChecker());
        return map;
    }

    @Override
    public final Class findClassByName(String className) {
        // Names are compared exactly, and an unknown name yields null, so a caller must handle a
        // missing class.
        if (className.equals(VUNGLE_API_CLIENT_CLASS)) {
            return VungleApiClient.class;
        }
        if (className.equals(ADVERTISEMENT_CLASS)) {
            return Advertisement.class;
        }
        if (className.equals(PLACEMENT_CLASS)) {
            return Placement.class;
        }
        return null;
    }
}
