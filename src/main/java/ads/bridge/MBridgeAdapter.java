/*
 * Connects the MBridge SDK to the bridge framework. computeName reports the SDK version through
 * AdSession.resolveValue, buildHandlerMap builds a table of named handler objects, and
 * findClassByName turns class keys into the SDK classes they stand for. Every key is a string
 * constant that StringFog.decrypt produces once, when the class is initialized. Callers must pass
 * these same constants to findClassByName to get a class back. The three overrides share no
 * mutable state, so they can be called in any order and more than once.
 */
package ads.bridge;

import ads.core.AdSession;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.RewardInfo;

import java.util.HashMap;

public final class MBridgeAdapter extends AbstractBridge {
    /**
     * The keys down to CREATIVE_ID_EXTRACTOR_KEY index the handler table. The *_CLASS keys are the
     * only texts findClassByName accepts. VERSION_FIELD names the value computeName asks for. All
     * are fixed once the class has loaded.
     */
    public static final String AD_TYPE_GETTER_KEY = StringFog.decrypt("", "");
    public static final String BANNER_HTML_RESOLVER_KEY = StringFog.decrypt("", "");
    public static final String BANNER_URL_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String CAMPAIGN_CLICK_URL_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String CAMPAIGN_ID_GETTER_KEY = StringFog.decrypt("", "");
    public static final String CAMPAIGN_LINK_TYPE_GETTER_KEY = StringFog.decrypt("", "");
    public static final String CAMPAIGN_PACKAGE_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String CAMPAIGN_PLACEMENT_ID_GETTER_KEY = StringFog.decrypt("", "");
    public static final String CAMPAIGN_UNIT_ID_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String END_SCREEN_URL_GETTER_KEY = StringFog.decrypt("", "");
    public static final String HTML_URL_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_VIDEO_TRACKING_GETTER_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_ID_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String M_BRIDGE_SDK_RESOLVER_KEY = StringFog.decrypt("", "");
    public static final String REWARD_AMOUNT_RESOLVER_KEY = StringFog.decrypt("", "");
    public static final String REWARD_NAME_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String CREATIVE_ID_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String M_BRIDGE_SDK_CLASS = StringFog.decrypt("", "");
    public static final String CAMPAIGN_EX_CLASS = StringFog.decrypt("", "");
    public static final String M_BRIDGE_IDS_CLASS = StringFog.decrypt("", "");
    public static final String M_BRIDGE_SDK_FACTORY_CLASS = StringFog.decrypt("", "");
    public static final String REWARD_INFO_CLASS = StringFog.decrypt("", "");
    public static final String VERSION_FIELD = StringFog.decrypt("", "");

    /**
     * The name goes to AbstractBridge unchanged. Nothing else is set up here because every key is
     * static.
     */
    public MBridgeAdapter(String name) {
        super(name);
    }

    /**
     * Returns whatever AdSession.resolveValue yields for VERSION_FIELD against MBridgeSDK, with
     * null as the third argument. Nothing is caught here, so anything that call throws reaches the
     * caller.
     */
    @Override
    public final String computeName() {
        return AdSession.resolveValue(VERSION_FIELD, MBridgeSDK.class, null);
    }

    /**
     * Builds a new HashMap on every call, so a caller may change the returned map without
     * affecting other callers. Each key gets its own new handler instance. If two key constants
     * were ever equal, the later put would replace the earlier handler, and the map would hold
     * fewer than seventeen entries.
     */
    @Override
    public final HashMap buildHandlerMap() {
        HashMap map = new HashMap();
        map.put(AD_TYPE_GETTER_KEY, new AdTypeGetter());
        map.put(BANNER_HTML_RESOLVER_KEY, new BannerHtmlResolver());
        map.put(BANNER_URL_EXTRACTOR_KEY, new BannerUrlExtractor());
        map.put(CAMPAIGN_CLICK_URL_EXTRACTOR_KEY, new CampaignClickUrlExtractor());
        map.put(CAMPAIGN_ID_GETTER_KEY, new CampaignIdGetter());
        map.put(CAMPAIGN_LINK_TYPE_GETTER_KEY, new CampaignLinkTypeGetter());
        map.put(CAMPAIGN_PACKAGE_EXTRACTOR_KEY, new CampaignPackageExtractor());
        map.put(CAMPAIGN_PLACEMENT_ID_GETTER_KEY, new CampaignPlacementIdGetter());
        map.put(CAMPAIGN_UNIT_ID_FUNCTION_KEY, new CampaignUnitIdFunction());
        map.put(END_SCREEN_URL_GETTER_KEY, new EndScreenUrlGetter());
        map.put(HTML_URL_EXTRACTOR_KEY, new HtmlUrlExtractor());
        map.put(NATIVE_VIDEO_TRACKING_GETTER_KEY, new NativeVideoTrackingGetter());
        map.put(PLACEMENT_ID_EXTRACTOR_KEY, new PlacementIdExtractor());
        map.put(M_BRIDGE_SDK_RESOLVER_KEY, new MBridgeSdkResolver());
        map.put(REWARD_AMOUNT_RESOLVER_KEY, new RewardAmountResolver());
        map.put(REWARD_NAME_EXTRACTOR_KEY, new RewardNameExtractor());
        map.put(CREATIVE_ID_EXTRACTOR_KEY, new CreativeIdExtractor());
        return map;
    }

    /**
     * Compares the key against each *_CLASS constant in turn with equals and returns the first
     * match. It returns null when none match. The key must not be null, because equals is called
     * on it. Only the five listed SDK classes can come back.
     */
    @Override
    public final Class findClassByName(String className) {
        if (className.equals(M_BRIDGE_SDK_CLASS)) {
            return MBridgeSDK.class;
        }
        if (className.equals(CAMPAIGN_EX_CLASS)) {
            return CampaignEx.class;
        }
        if (className.equals(M_BRIDGE_IDS_CLASS)) {
            return MBridgeIds.class;
        }
        if (className.equals(M_BRIDGE_SDK_FACTORY_CLASS)) {
            return MBridgeSDKFactory.class;
        }
        if (className.equals(REWARD_INFO_CLASS)) {
            return RewardInfo.class;
        }
        return null;
    }
}
