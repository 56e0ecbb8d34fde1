/*
 * Connects scripts to the HyprMX SDK: eight handler keys map to invoker objects in
 * buildHandlerMap, seven class keys map to SDK classes in findClassByName, and computeName reads
 * the value named by VERSION_FIELD through AdSession.resolveValue. All keys are static finals set
 * from StringFog.decrypt at class load.
 */
package ads.bridge;

import ads.core.AdSession;

import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class HyprMXBridge extends AbstractBridge {
    /**
     * Handler keys for buildHandlerMap, one entry each.
     */
    public static final String CLICK_THROUGH_URL_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String HYPRMX_URLS_GETTER_KEY = StringFog.decrypt("", "");
    public static final String DEPENDENCY_HOLDER_GETTER_KEY = StringFog.decrypt("", "");
    public static final String DISTRIBUTOR_ID_GETTER_KEY = StringFog.decrypt("", "");
    public static final String PRELOADED_DATA_GETTER_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_CONTROLLER_GETTER_KEY = StringFog.decrypt("", "");
    public static final String PRELOAD_PARAMETERS_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String AD_TYPE_EXTRACTOR_KEY = StringFog.decrypt("", "");
    /**
     * Class keys compared in order by findClassByName.
     */
    public static final String PLACEMENT_TYPE_CLASS = StringFog.decrypt("", "");
    public static final String OFFER_CACHE_ENTITY_CLASS = StringFog.decrypt("", "");
    public static final String WEB_TRAFFIC_OBJECT_CLASS = StringFog.decrypt("", "");
    public static final String DEPENDENCY_HOLDER_CLASS = StringFog.decrypt("", "");
    public static final String HYPR_MX_CONTROLLER_CLASS = StringFog.decrypt("", "");
    public static final String PRELOADED_VAST_DATA_CLASS = StringFog.decrypt("", "");
    public static final String AD_CLASS = StringFog.decrypt("", "");
    public static final String VERSION_FIELD = StringFog.decrypt("", "");

    public HyprMXBridge(String name) {
        super(name);
    }

    /**
     * Resolves the version value against PlacementType.class rather than HyprMXController.class
     * and returns resolveValue's result unchanged.
     */
    @Override
    public final String computeName() {
        return AdSession.resolveValue(VERSION_FIELD, PlacementType.class, null);
    }

    /**
     * Returns a new map with fresh handler instances on each call; if decrypted keys ever
     * repeated, only the last handler for that key would remain.
     */
    @Override
    public final HashMap buildHandlerMap() {
        HashMap map = new HashMap();
        map.put(CLICK_THROUGH_URL_FUNCTION_KEY, new ClickThroughUrlFunction());
        map.put(HYPRMX_URLS_GETTER_KEY, new HyprmxUrlsGetter());
        map.put(DEPENDENCY_HOLDER_GETTER_KEY, new DependencyHolderGetter());
        map.put(DISTRIBUTOR_ID_GETTER_KEY, new DistributorIdGetter());
        map.put(PRELOADED_DATA_GETTER_KEY, new PreloadedDataGetter());
        map.put(PLACEMENT_CONTROLLER_GETTER_KEY, new PlacementControllerGetter());
        map.put(PRELOAD_PARAMETERS_FUNCTION_KEY, new PreloadParametersFunction());
        map.put(AD_TYPE_EXTRACTOR_KEY, new AdTypeExtractor());
        return map;
    }

    /**
     * A linear equals chain: the first matching key wins and unknown names return null; a null
     * className throws NullPointerException.
     */
    @Override
    public final Class findClassByName(String className) {
        if (className.equals(PLACEMENT_TYPE_CLASS)) {
            return PlacementType.class;
        }
        if (className.equals(OFFER_CACHE_ENTITY_CLASS)) {
            return OfferCacheEntity.class;
        }
        if (className.equals(WEB_TRAFFIC_OBJECT_CLASS)) {
            return WebTrafficObject.class;
        }
        if (className.equals(DEPENDENCY_HOLDER_CLASS)) {
            return DependencyHolder.class;
        }
        if (className.equals(HYPR_MX_CONTROLLER_CLASS)) {
            return HyprMXController.class;
        }
        if (className.equals(PRELOADED_VAST_DATA_CLASS)) {
            return PreloadedVastData.class;
        }
        // Ad here is HyprMX's data model class, distinct from the HyBid Ad that HyBidAdapter maps.
        if (className.equals(AD_CLASS)) {
            return Ad.class;
        }
        return null;
    }
}
