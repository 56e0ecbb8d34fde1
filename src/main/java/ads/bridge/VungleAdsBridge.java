/*
 * Bridge for the Vungle Ads SDK in com.vungle.ads. Its name is read from a field of
 * VungleApiClient through AdSession.resolveValue. It registers two handlers under fixed keys and
 * resolves two known class names to classes bundled with the app, so lookups need no reflection by
 * name.
 */
package ads.bridge;

import ads.core.AdSession;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.ads.internal.model.AdPayload;
import com.vungle.ads.internal.network.VungleApiClient;

import java.util.HashMap;

public final class VungleAdsBridge extends AbstractBridge {
    public static final String AD_UNIT_CAMPAIGN_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String VUNGLE_AD_UNIT_GETTER_KEY = StringFog.decrypt("", "");
    public static final String VUNGLE_API_CLIENT_CLASS = StringFog.decrypt("", "");
    public static final String AD_PAYLOAD_CLASS = StringFog.decrypt("", "");
    public static final String VERSION_FIELD = StringFog.decrypt("", "");

    public VungleAdsBridge(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // No fallback value is passed to the lookup.
        return AdSession.resolveValue(VERSION_FIELD, VungleApiClient.class, null);
    }

    @Override
    public final HashMap buildHandlerMap() {
        HashMap map = new HashMap();
        map.put(AD_UNIT_CAMPAIGN_EXTRACTOR_KEY, new AdUnitCampaignExtractor());
        map.put(VUNGLE_AD_UNIT_GETTER_KEY, new VungleAdUnitGetter());
        return map;
    }

    @Override
    public final Class findClassByName(String className) {
        // Names are compared exactly, and any name other than these two yields null.
        if (className.equals(VUNGLE_API_CLIENT_CLASS)) {
            return VungleApiClient.class;
        }
        if (className.equals(AD_PAYLOAD_CLASS)) {
            return AdPayload.class;
        }
        return null;
    }
}
