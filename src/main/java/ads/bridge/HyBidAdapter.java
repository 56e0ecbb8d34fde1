/*
 * Connects scripts to the HyBid SDK: buildHandlerMap ties twenty-nine keys to invoker objects,
 * findClassByName maps sixteen class keys to SDK classes, and computeName asks
 * AdSession.resolveValue for the value named by VERSION_FIELD on HyBid.class. Every key is a
 * static final set from StringFog.decrypt in declaration order at class load, so all are set
 * before any instance method runs.
 */
package ads.bridge;

import ads.core.AdSession;

import com.ironsource.adqualitysdk.sdk.StringFog;
import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.AdData;
import net.pubnative.lite.sdk.vpaid.VideoAd;
import net.pubnative.lite.sdk.vpaid.VideoAdController;
import net.pubnative.lite.sdk.vpaid.VideoAdListener;
import net.pubnative.lite.sdk.vpaid.models.vast.Companion;
import net.pubnative.lite.sdk.vpaid.models.vast.Creative;
import net.pubnative.lite.sdk.vpaid.models.vast.InLine;
import net.pubnative.lite.sdk.vpaid.models.vast.MediaFile;
import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;
import net.pubnative.lite.sdk.vpaid.models.vast.VastAdSource;
import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;
import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;
import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;
import net.pubnative.lite.sdk.vpaid.response.AdParams;

import java.util.HashMap;

public final class HyBidAdapter extends AbstractBridge {
    /**
     * Handler keys, each used once in buildHandlerMap; their order here follows the order of the
     * puts but has no effect on lookup.
     */
    public static final String APP_TOKEN_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String ZONE_ID_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String AD_DATA_JS_READER_KEY = StringFog.decrypt("", "");
    public static final String PUBNATIVE_URL_GETTER_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_AD_LISTENER_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_REWARDED_CHECKER_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_AD_PARAMS_GETTER_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_AD_LISTENER_WRAPPER_FACTORY_KEY = StringFog.decrypt("", "");
    public static final String PUBNATIVE_COMPANION_CLICK_THROUGH_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String COMPANION_ADS_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String CREATIVES_GETTER_KEY = StringFog.decrypt("", "");
    public static final String MEDIA_FILE_TEXT_GETTER_KEY = StringFog.decrypt("", "");
    public static final String STATIC_RESOURCE_TEXT_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String STATIC_RESOURCE_TYPE_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String VAST_CREATIVES_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_CLICKS_GET_CLICK_THROUGH_KEY = StringFog.decrypt("", "");
    public static final String WRAPPER_CREATIVES_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String WRAPPER_GET_VAST_TAG_URI_KEY = StringFog.decrypt("", "");
    public static final String CREATIVE_ENVIRONMENT_COMMAND_KEY = StringFog.decrypt("", "");
    public static final String CREATIVE_GET_DATA_KEY = StringFog.decrypt("", "");
    public static final String AD_PARAMS_GETTER_KEY = StringFog.decrypt("", "");
    public static final String END_CARD_CLICKS_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_CLICKS_RESOLVER_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_REDIRECT_URL_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_URLS_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String AD_META_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String AD_TO_JSON_RESOLVER_KEY = StringFog.decrypt("", "");
    public static final String PUBNATIVE_ASSET_RESOLVER_KEY = StringFog.decrypt("", "");
    public static final String PUBNATIVE_VAST_GETTER_KEY = StringFog.decrypt("", "");
    /**
     * Class keys compared in findClassByName; reordering them changes only which branch is tested
     * first, not the result, as long as no two keys decrypt to the same text.
     */
    public static final String HY_BID_CLASS = StringFog.decrypt("", "");
    public static final String AD_CLASS = StringFog.decrypt("", "");
    public static final String AD_DATA_CLASS = StringFog.decrypt("", "");
    public static final String VIDEO_AD_CLASS = StringFog.decrypt("", "");
    public static final String VIDEO_AD_LISTENER_CLASS = StringFog.decrypt("", "");
    public static final String VIDEO_AD_CONTROLLER_CLASS = StringFog.decrypt("", "");
    public static final String COMPANION_CLASS = StringFog.decrypt("", "");
    public static final String CREATIVE_CLASS = StringFog.decrypt("", "");
    public static final String IN_LINE_CLASS = StringFog.decrypt("", "");
    public static final String MEDIA_FILE_CLASS = StringFog.decrypt("", "");
    public static final String STATIC_RESOURCE_CLASS = StringFog.decrypt("", "");
    public static final String VAST_AD_SOURCE_CLASS = StringFog.decrypt("", "");
    public static final String VIDEO_CLICKS_CLASS = StringFog.decrypt("", "");
    public static final String WRAPPER_CLASS = StringFog.decrypt("", "");
    public static final String CREATIVE_PARAMS_CLASS = StringFog.decrypt("", "");
    public static final String AD_PARAMS_CLASS = StringFog.decrypt("", "");
    /**
     * Names the value that computeName asks AdSession.resolveValue to read against HyBid.class.
     */
    public static final String VERSION_FIELD = StringFog.decrypt("", "");

    /**
     * The name goes straight to AbstractBridge; this class keeps no instance state of its own.
     */
    public HyBidAdapter(String name) {
        super(name);
    }

    /**
     * Returns whatever AdSession.resolveValue yields for VERSION_FIELD on HyBid.class, with null
     * as the third argument.
     */
    @Override
    public final String computeName() {
        return AdSession.resolveValue(VERSION_FIELD, HyBid.class, null);
    }

    /**
     * A fresh map with new invoker instances is built on every call; keys stay distinct only while
     * their decrypted strings differ, otherwise a later put overwrites an earlier entry without
     * warning.
     */
    @Override
    public final HashMap buildHandlerMap() {
        HashMap map = new HashMap();
        map.put(APP_TOKEN_FUNCTION_KEY, new AppTokenFunction());
        map.put(ZONE_ID_EXTRACTOR_KEY, new ZoneIdExtractor());
        map.put(AD_DATA_JS_READER_KEY, new AdDataJsReader());
        map.put(PUBNATIVE_URL_GETTER_KEY, new PubnativeUrlGetter());
        map.put(VIDEO_AD_LISTENER_FUNCTION_KEY, new VideoAdListenerFunction());
        map.put(VIDEO_REWARDED_CHECKER_KEY, new VideoRewardedChecker());
        map.put(VIDEO_AD_PARAMS_GETTER_KEY, new VideoAdParamsGetter());
        map.put(VIDEO_AD_LISTENER_WRAPPER_FACTORY_KEY, new VideoAdListenerWrapperFactory());
        map.put(PUBNATIVE_COMPANION_CLICK_THROUGH_EXTRACTOR_KEY, new PubnativeCompanionClickThroughExtractor());
        map.put(COMPANION_ADS_EXTRACTOR_KEY, new CompanionAdsExtractor());
        map.put(CREATIVES_GETTER_KEY, new CreativesGetter());
        map.put(MEDIA_FILE_TEXT_GETTER_KEY, new MediaFileTextGetter());
        map.put(STATIC_RESOURCE_TEXT_EXTRACTOR_KEY, new StaticResourceTextExtractor());
        map.put(STATIC_RESOURCE_TYPE_EXTRACTOR_KEY, new StaticResourceTypeExtractor());
        map.put(VAST_CREATIVES_EXTRACTOR_KEY, new VastCreativesExtractor());
        map.put(VIDEO_CLICKS_GET_CLICK_THROUGH_KEY, new VideoClicksGetClickThrough());
        map.put(WRAPPER_CREATIVES_EXTRACTOR_KEY, new WrapperCreativesExtractor());
        map.put(WRAPPER_GET_VAST_TAG_URI_KEY, new WrapperGetVastTagUri());
        map.put(CREATIVE_ENVIRONMENT_COMMAND_KEY, new CreativeEnvironmentCommand());
        map.put(CREATIVE_GET_DATA_KEY, new CreativeGetData());
        map.put(AD_PARAMS_GETTER_KEY, new AdParamsGetter());
        map.put(END_CARD_CLICKS_EXTRACTOR_KEY, new EndCardClicksExtractor());
        map.put(VIDEO_CLICKS_RESOLVER_KEY, new VideoClicksResolver());
        map.put(VIDEO_REDIRECT_URL_EXTRACTOR_KEY, new VideoRedirectUrlExtractor());
        map.put(VIDEO_URLS_EXTRACTOR_KEY, new VideoUrlsExtractor());
        map.put(AD_META_FUNCTION_KEY, new AdMetaFunction());
        map.put(AD_TO_JSON_RESOLVER_KEY, new AdToJsonResolver());
        map.put(PUBNATIVE_ASSET_RESOLVER_KEY, new PubnativeAssetResolver());
        map.put(PUBNATIVE_VAST_GETTER_KEY, new PubnativeVastGetter());
        return map;
    }

    /**
     * Checks the keys one by one with equals and returns the first match, so an unknown key costs
     * sixteen comparisons and ends in null. Unlike a hash switch, adding a class here needs only a
     * new key and a new branch. A null className throws NullPointerException on the first equals.
     */
    @Override
    public final Class findClassByName(String className) {
        // Branch order matters only if two keys share text: then the earlier branch wins and the
        // later class can never be returned.
        if (className.equals(HY_BID_CLASS)) {
            return HyBid.class;
        }
        // AD_CLASS selects the HyBid model Ad, not the Ad type that HyprMXBridge maps.
        if (className.equals(AD_CLASS)) {
            return Ad.class;
        }
        if (className.equals(AD_DATA_CLASS)) {
            return AdData.class;
        }
        if (className.equals(VIDEO_AD_CLASS)) {
            return VideoAd.class;
        }
        if (className.equals(VIDEO_AD_LISTENER_CLASS)) {
            return VideoAdListener.class;
        }
        if (className.equals(VIDEO_AD_CONTROLLER_CLASS)) {
            return VideoAdController.class;
        }
        if (className.equals(COMPANION_CLASS)) {
            return Companion.class;
        }
        if (className.equals(CREATIVE_CLASS)) {
            return Creative.class;
        }
        if (className.equals(IN_LINE_CLASS)) {
            return InLine.class;
        }
        if (className.equals(MEDIA_FILE_CLASS)) {
            return MediaFile.class;
        }
        if (className.equals(STATIC_RESOURCE_CLASS)) {
            return StaticResource.class;
        }
        if (className.equals(VAST_AD_SOURCE_CLASS)) {
            return VastAdSource.class;
        }
        if (className.equals(VIDEO_CLICKS_CLASS)) {
            return VideoClicks.class;
        }
        if (className.equals(WRAPPER_CLASS)) {
            return Wrapper.class;
        }
        if (className.equals(CREATIVE_PARAMS_CLASS)) {
            return CreativeParams.class;
        }
        if (className.equals(AD_PARAMS_CLASS)) {
            return AdParams.class;
        }
        // Reached when className matches none of the sixteen keys.
        return null;
    }
}
