/*
 * Adapts the Smaato SDK to the bridge layer. The key constants name the handlers that
 * buildHandlerMap registers, each key paired with a new instance of its own handler type. The
 * class-name constants let findClassByName return a Smaato class for a string name, or null for
 * any other name. computeName reads the field named by VERSION_FIELD from SmaatoSdk through
 * AdSession.resolveValue. Every constant is set from StringFog.decrypt at class load, so each
 * lookup compares against those loaded strings.
 */
package ads.bridge;

import ads.core.AdSession;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.interstitial.InterstitialAdBase;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.ad.VastParsingResult;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VastCompanionScenario;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;
import com.smaato.sdk.video.vast.model.VastScenarioResourceData;
import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.HashMap;

public final class SmaatoBridge extends AbstractBridge {
    /**
     * Handler keys run from here to CLICK_TRACKING_EXTRACTOR_KEY, each used in exactly one put in
     * buildHandlerMap. Adding a handler needs a new key here and a matching put there.
     */
    public static final String AD_SPACE_ID_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String CREATIVE_ID_GETTER_KEY = StringFog.decrypt("", "");
    public static final String PUBLISHER_ID_RESOLVER_KEY = StringFog.decrypt("", "");
    public static final String AD_PRESENTER_GET_SPACE_ID_KEY = StringFog.decrypt("", "");
    public static final String AD_PRESENTER_CREATIVE_ID_GETTER_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_VIDEO_SET_LISTENER_COMMAND_KEY = StringFog.decrypt("", "");
    public static final String API_AD_BODY_READER_KEY = StringFog.decrypt("", "");
    public static final String CREATIVE_ID_RESOLVER_KEY = StringFog.decrypt("", "");
    public static final String CLICK_TRACKING_URLS_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String CLICK_URL_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String IMAGE_URL_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String IMPRESSION_URL_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String VAST_OBJECT_GETTER_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_CREATIVE_ID_GETTER_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_SPACE_ID_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_SET_EVENT_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String RICH_MEDIA_CONTENT_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String VAST_SCENARIO_READER_KEY = StringFog.decrypt("", "");
    public static final String STATIC_RESOURCE_URI_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String VAST_BEACON_GET_URI_KEY = StringFog.decrypt("", "");
    public static final String COMPANION_CLICK_THROUGH_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String VAST_RESOURCE_DATA_GETTER_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_CLICKS_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String VAST_COMPANION_SCENARIO_READER_KEY = StringFog.decrypt("", "");
    public static final String VAST_MEDIA_GETTER_KEY = StringFog.decrypt("", "");
    public static final String AD_ID_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String VAST_CREATIVE_ID_GETTER_KEY = StringFog.decrypt("", "");
    public static final String SMAATO_STATIC_RESOURCES_GETTER_KEY = StringFog.decrypt("", "");
    public static final String CLICK_THROUGH_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String CLICK_TRACKING_EXTRACTOR_KEY = StringFog.decrypt("", "");
    /**
     * Class-name constants checked by findClassByName, one per imported Smaato type it can return.
     */
    public static final String SMAATO_SDK_CLASS = StringFog.decrypt("", "");
    public static final String BANNER_VIEW_CLASS = StringFog.decrypt("", "");
    public static final String AD_PRESENTER_CLASS = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_AD_PRESENTER_CLASS = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_VIDEO_AD_PRESENTER_CLASS = StringFog.decrypt("", "");
    public static final String API_AD_RESPONSE_CLASS = StringFog.decrypt("", "");
    public static final String AD_RESPONSE_CLASS = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_AD_BASE_CLASS = StringFog.decrypt("", "");
    public static final String EVENT_LISTENER_CLASS = StringFog.decrypt("", "");
    public static final String REWARDED_AD_EVENT_LISTENER_NOTIFICATIONS_CLASS = StringFog.decrypt("", "");
    public static final String RICH_MEDIA_AD_OBJECT_CLASS = StringFog.decrypt("", "");
    public static final String VAST_PARSING_RESULT_CLASS = StringFog.decrypt("", "");
    public static final String STATIC_RESOURCE_CLASS = StringFog.decrypt("", "");
    public static final String VAST_BEACON_CLASS = StringFog.decrypt("", "");
    public static final String VAST_COMPANION_SCENARIO_CLASS = StringFog.decrypt("", "");
    public static final String VAST_MEDIA_FILE_SCENARIO_CLASS = StringFog.decrypt("", "");
    public static final String VAST_SCENARIO_CLASS = StringFog.decrypt("", "");
    public static final String VAST_SCENARIO_CREATIVE_DATA_CLASS = StringFog.decrypt("", "");
    public static final String VAST_SCENARIO_RESOURCE_DATA_CLASS = StringFog.decrypt("", "");
    public static final String VIDEO_CLICKS_CLASS = StringFog.decrypt("", "");
    /**
     * Field name that computeName passes to AdSession.resolveValue together with SmaatoSdk.class.
     */
    public static final String VERSION_FIELD = StringFog.decrypt("", "");

    /**
     * The name goes straight to AbstractBridge; SmaatoNetworkInfo.createAdapter is one caller that
     * builds the bridge this way.
     */
    public SmaatoBridge(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // The result is whatever resolveValue yields for that field of SmaatoSdk, with null passed
        // as the third argument.
        return AdSession.resolveValue(VERSION_FIELD, SmaatoSdk.class, null);
    }

    @Override
    public final HashMap buildHandlerMap() {
        // Each call builds a new map with new handler instances, so two calls never share handler
        // objects.
        HashMap map = new HashMap();
        // A HashMap keeps one entry per distinct key string. If two key constants held equal text,
        // the later put would replace the earlier handler, and the map would have fewer entries
        // than puts.
        map.put(AD_SPACE_ID_EXTRACTOR_KEY, new AdSpaceIdExtractor());
        map.put(CREATIVE_ID_GETTER_KEY, new CreativeIdGetter());
        map.put(PUBLISHER_ID_RESOLVER_KEY, new PublisherIdResolver());
        map.put(AD_PRESENTER_GET_SPACE_ID_KEY, new AdPresenterGetSpaceId());
        map.put(AD_PRESENTER_CREATIVE_ID_GETTER_KEY, new AdPresenterCreativeIdGetter());
        // Handlers of different kinds share one raw map, with keys and values stored unchecked.
        map.put(INTERSTITIAL_VIDEO_SET_LISTENER_COMMAND_KEY, new InterstitialVideoSetListenerCommand());
        map.put(API_AD_BODY_READER_KEY, new ApiAdBodyReader());
        map.put(CREATIVE_ID_RESOLVER_KEY, new CreativeIdResolver());
        map.put(CLICK_TRACKING_URLS_EXTRACTOR_KEY, new ClickTrackingUrlsExtractor());
        map.put(CLICK_URL_EXTRACTOR_KEY, new ClickUrlExtractor());
        map.put(IMAGE_URL_EXTRACTOR_KEY, new ImageUrlExtractor());
        map.put(IMPRESSION_URL_EXTRACTOR_KEY, new ImpressionUrlExtractor());
        map.put(VAST_OBJECT_GETTER_KEY, new VastObjectGetter());
        map.put(INTERSTITIAL_CREATIVE_ID_GETTER_KEY, new InterstitialCreativeIdGetter());
        map.put(INTERSTITIAL_SPACE_ID_EXTRACTOR_KEY, new InterstitialSpaceIdExtractor());
        // The order of puts only matters when keys are equal, as noted above; otherwise the
        // entries are independent.
        map.put(REWARDED_SET_EVENT_LISTENER_KEY, new RewardedSetEventListener());
        map.put(RICH_MEDIA_CONTENT_EXTRACTOR_KEY, new RichMediaContentExtractor());
        map.put(VAST_SCENARIO_READER_KEY, new VastScenarioReader());
        map.put(STATIC_RESOURCE_URI_EXTRACTOR_KEY, new StaticResourceUriExtractor());
        map.put(VAST_BEACON_GET_URI_KEY, new VastBeaconGetUri());
        map.put(COMPANION_CLICK_THROUGH_EXTRACTOR_KEY, new CompanionClickThroughExtractor());
        map.put(VAST_RESOURCE_DATA_GETTER_KEY, new VastResourceDataGetter());
        map.put(VIDEO_CLICKS_EXTRACTOR_KEY, new VideoClicksExtractor());
        map.put(VAST_COMPANION_SCENARIO_READER_KEY, new VastCompanionScenarioReader());
        map.put(VAST_MEDIA_GETTER_KEY, new VastMediaGetter());
        map.put(AD_ID_EXTRACTOR_KEY, new AdIdExtractor());
        map.put(VAST_CREATIVE_ID_GETTER_KEY, new VastCreativeIdGetter());
        map.put(SMAATO_STATIC_RESOURCES_GETTER_KEY, new SmaatoStaticResourcesGetter());
        map.put(CLICK_THROUGH_EXTRACTOR_KEY, new ClickThroughExtractor());
        // The handler for the last key is put here, right before the map is returned.
        map.put(CLICK_TRACKING_EXTRACTOR_KEY, new ClickTrackingExtractor());
        return map;
    }

    @Override
    public final Class findClassByName(String className) {
        // className.equals is called on the argument, so a null name throws NullPointerException
        // rather than returning null. The checks run top to bottom and the first equal constant
        // wins. For example, if the constants hold distinct strings, a name equal to
        // VAST_BEACON_CLASS fails thirteen comparisons and returns VastBeacon.class at the
        // fourteenth.
        if (className.equals(SMAATO_SDK_CLASS)) {
            return SmaatoSdk.class;
        }
        if (className.equals(BANNER_VIEW_CLASS)) {
            return BannerView.class;
        }
        if (className.equals(AD_PRESENTER_CLASS)) {
            return AdPresenter.class;
        }
        // The plain interstitial presenter is matched here; the video presenter has its own
        // constant in the next check.
        if (className.equals(INTERSTITIAL_AD_PRESENTER_CLASS)) {
            return InterstitialAdPresenter.class;
        }
        if (className.equals(INTERSTITIAL_VIDEO_AD_PRESENTER_CLASS)) {
            return InterstitialVideoAdPresenter.class;
        }
        // ApiAdResponse and AdResponse are different classes from different packages, each matched
        // by its own constant.
        if (className.equals(API_AD_RESPONSE_CLASS)) {
            return ApiAdResponse.class;
        }
        if (className.equals(AD_RESPONSE_CLASS)) {
            return AdResponse.class;
        }
        if (className.equals(INTERSTITIAL_AD_BASE_CLASS)) {
            return InterstitialAdBase.class;
        }
        // EventListener comes from the rewarded package, as does
        // RewardedAdEventListenerNotifications in the next check.
        if (className.equals(EVENT_LISTENER_CLASS)) {
            return EventListener.class;
        }
        if (className.equals(REWARDED_AD_EVENT_LISTENER_NOTIFICATIONS_CLASS)) {
            return RewardedAdEventListenerNotifications.class;
        }
        if (className.equals(RICH_MEDIA_AD_OBJECT_CLASS)) {
            return RichMediaAdObject.class;
        }
        // From here down every check except VastParsingResult returns a type from the VAST model
        // package.
        if (className.equals(VAST_PARSING_RESULT_CLASS)) {
            return VastParsingResult.class;
        }
        if (className.equals(STATIC_RESOURCE_CLASS)) {
            return StaticResource.class;
        }
        if (className.equals(VAST_BEACON_CLASS)) {
            return VastBeacon.class;
        }
        if (className.equals(VAST_COMPANION_SCENARIO_CLASS)) {
            return VastCompanionScenario.class;
        }
        if (className.equals(VAST_MEDIA_FILE_SCENARIO_CLASS)) {
            return VastMediaFileScenario.class;
        }
        // VastScenario, its creative data and its resource data are three separate classes with
        // three separate names.
        if (className.equals(VAST_SCENARIO_CLASS)) {
            return VastScenario.class;
        }
        if (className.equals(VAST_SCENARIO_CREATIVE_DATA_CLASS)) {
            return VastScenarioCreativeData.class;
        }
        if (className.equals(VAST_SCENARIO_RESOURCE_DATA_CLASS)) {
            return VastScenarioResourceData.class;
        }
        if (className.equals(VIDEO_CLICKS_CLASS)) {
            return VideoClicks.class;
        }
        // A name equal to none of the twenty constants gives null instead of an exception.
        return null;
    }
}
