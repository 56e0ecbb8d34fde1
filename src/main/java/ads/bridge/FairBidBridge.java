/*
 * Bridge for the FairBid mediation SDK. It reports a value read from a named field of FairBid as
 * its name. It maps script keys to FairBid-specific invokers and resolves the script's class names
 * to FairBid classes compiled into the app. Together, the handler map and the class lookup let a
 * script call behavior by key and name classes by fixed string.
 */
package ads.bridge;

import ads.core.AdSession;

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.Placement;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The three overrides below hold all of this bridge's own behavior; the constructor passes the
 * name to AbstractBridge unchanged.
 */
public final class FairBidBridge extends AbstractBridge {
    /**
     * Keys under which buildHandlerMap registers each invoker; a script asks for a handler by one
     * of these strings.
     */
    public static final String FAIR_BID_APP_ID_PROVIDER_KEY = StringFog.decrypt("", "");
    public static final String FAIR_BID_STARTED_CHECK_KEY = StringFog.decrypt("", "");
    public static final String STORE_GETTER_KEY = StringFog.decrypt("", "");
    public static final String CAMPAIGN_ID_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String IMPRESSION_CREATIVE_ID_GETTER_KEY = StringFog.decrypt("", "");
    public static final String IMPRESSION_DOMAIN_GETTER_KEY = StringFog.decrypt("", "");
    public static final String IMPRESSION_GET_RENDERING_SDK_KEY = StringFog.decrypt("", "");
    public static final String IMPRESSION_GET_SDK_VERSION_KEY = StringFog.decrypt("", "");
    public static final String NET_PAYOUT_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_TYPE_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String VARIANT_ID_RESOLVER_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_LISTENER_SETTER_KEY = StringFog.decrypt("", "");
    public static final String AD_TYPE_PLACEMENT_GETTER_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENTS_HANDLER_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String ADAPTER_CONFIG_READER_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_AD_TYPE_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_NAME_GETTER_KEY = StringFog.decrypt("", "");
    /**
     * Names that findClassByName accepts, each mapped to exactly one FairBid class.
     */
    public static final String FAIR_BID_CLASS = StringFog.decrypt("", "");
    public static final String IMPRESSION_DATA_CLASS = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_CLASS = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_LISTENER_CLASS = StringFog.decrypt("", "");
    public static final String CONSTANTS_CLASS = StringFog.decrypt("", "");
    public static final String MEDIATION_MANAGER_CLASS = StringFog.decrypt("", "");
    public static final String MEDIATION_CONFIG_CLASS = StringFog.decrypt("", "");
    public static final String PLACEMENT_CLASS = StringFog.decrypt("", "");
    /**
     * Field name passed with FairBid.class to AdSession.resolveValue in computeName.
     */
    public static final String VERSION_FIELD = StringFog.decrypt("", "");

    public FairBidBridge(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // No try or fallback wraps this call, unlike FacebookBridge, so anything resolveValue
        // throws reaches the caller of computeName.
        return AdSession.resolveValue(VERSION_FIELD, FairBid.class, null);
    }

    @Override
    public final HashMap buildHandlerMap() {
        // Each call builds a new map with new invoker instances: 17 entries, one for each key
        // constant above.
        HashMap map = new HashMap();
        map.put(FAIR_BID_APP_ID_PROVIDER_KEY, new FairBidAppIdProvider());
        map.put(FAIR_BID_STARTED_CHECK_KEY, new FairBidStartedCheck());
        map.put(STORE_GETTER_KEY, new StoreGetter());
        map.put(CAMPAIGN_ID_EXTRACTOR_KEY, new CampaignIdExtractor());
        map.put(IMPRESSION_CREATIVE_ID_GETTER_KEY, new ImpressionCreativeIdGetter());
        map.put(IMPRESSION_DOMAIN_GETTER_KEY, new ImpressionDomainGetter());
        map.put(IMPRESSION_GET_RENDERING_SDK_KEY, new ImpressionGetRenderingSdk());
        map.put(IMPRESSION_GET_SDK_VERSION_KEY, new ImpressionGetSdkVersion());
        map.put(NET_PAYOUT_EXTRACTOR_KEY, new NetPayoutExtractor());
        map.put(PLACEMENT_TYPE_EXTRACTOR_KEY, new PlacementTypeExtractor());
        map.put(VARIANT_ID_RESOLVER_KEY, new VariantIdResolver());
        map.put(INTERSTITIAL_LISTENER_SETTER_KEY, new InterstitialListenerSetter());
        map.put(AD_TYPE_PLACEMENT_GETTER_KEY, new AdTypePlacementGetter());
        map.put(PLACEMENTS_HANDLER_FUNCTION_KEY, new PlacementsHandlerFunction());
        map.put(ADAPTER_CONFIG_READER_KEY, new AdapterConfigReader());
        map.put(PLACEMENT_AD_TYPE_EXTRACTOR_KEY, new PlacementAdTypeExtractor());
        map.put(PLACEMENT_NAME_GETTER_KEY, new PlacementNameGetter());
        return map;
    }

    /**
     * Checks the names in order with equals, and the first match wins. A null className throws
     * NullPointerException at the first comparison.
     */
    @Override
    public final Class findClassByName(String className) {
        // String.equals is case-sensitive, so the name must match a constant exactly.
        if (className.equals(FAIR_BID_CLASS)) {
            return FairBid.class;
        }
        if (className.equals(IMPRESSION_DATA_CLASS)) {
            return ImpressionData.class;
        }
        if (className.equals(INTERSTITIAL_CLASS)) {
            return Interstitial.class;
        }
        if (className.equals(INTERSTITIAL_LISTENER_CLASS)) {
            return InterstitialListener.class;
        }
        if (className.equals(CONSTANTS_CLASS)) {
            return Constants.class;
        }
        if (className.equals(MEDIATION_MANAGER_CLASS)) {
            return MediationManager.class;
        }
        if (className.equals(MEDIATION_CONFIG_CLASS)) {
            return MediationConfig.class;
        }
        if (className.equals(PLACEMENT_CLASS)) {
            return Placement.class;
        }
        // Null tells the caller that this bridge cannot supply the class.
        return null;
    }
}
