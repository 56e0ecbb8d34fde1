/*
 * Adapts the Amazon ad SDK types (DTB classes in com.amazon.device.ads and APS classes in
 * com.amazon.aps.ads) to the AbstractBridge contract through three lookups. buildHandlerMap
 * returns a new map from string keys to handler objects, so callers pick a behaviour by key.
 * getName returns the SDK version from AdRegistration as is, while computeName keeps only one
 * capture group of it. findClassByName turns a name string into a compile-time class literal, so
 * every type it can hand out is linked into this class. All keys and names are static final
 * strings produced by StringFog.decrypt during class initialisation and stay fixed afterwards.
 */
package ads.bridge;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.ApsAdController;
import com.amazon.aps.ads.ApsAdRequest;
import com.amazon.aps.ads.ApsAdView;
import com.amazon.aps.ads.activity.ApsAdActivity;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.listeners.ApsAdListener;
import com.amazon.aps.ads.listeners.ApsAdRequestListener;
import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.aps.ads.model.ApsAdType;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBActivity;
import com.amazon.device.ads.DTBAdActivity;
import com.amazon.device.ads.DTBAdBannerListener;
import com.amazon.device.ads.DTBAdBaseBannerListener;
import com.amazon.device.ads.DTBAdBaseInterstitialListener;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdExpandedListener;
import com.amazon.device.ads.DTBAdInterstitial;
import com.amazon.device.ads.DTBAdInterstitialListener;
import com.amazon.device.ads.DTBAdListener;
import com.amazon.device.ads.DTBAdLoader;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBAdView;
import com.amazon.device.ads.DTBAdViewSupportClient;
import com.amazon.device.ads.DTBFetchFactory;
import com.amazon.device.ads.DTBFetchManager;
import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBRenderer;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Final, and each override below is also final, so none of the three lookups can be replaced in a
 * subclass.
 */
public final class AmazonBridge extends AbstractBridge {

    /**
     * Handler-map keys: each constant from here to PENDING_REQUEST_KEY, plus those from
     * APS_REQUEST_KEY to AD_VIEW_KEY, is used exactly once as a key in buildHandlerMap. The values
     * are computed by StringFog.decrypt during static initialisation, in declaration order.
     */
    public static final String APP_KEY_PROVIDER_KEY = StringFog.decrypt("", "");
    public static final String FACTORY_FETCHER_KEY = StringFog.decrypt("", "");
    public static final String SETTINGS_GETTER_KEY = StringFog.decrypt("", "");
    public static final String IMPRESSION_URL_KEY = StringFog.decrypt("", "");
    public static final String RENDERING_MAP_KEY = StringFog.decrypt("", "");
    public static final String RENDERING_BUNDLE_KEY = StringFog.decrypt("", "");
    public static final String CREATIVE_ID_KEY = StringFog.decrypt("",
            "");
    public static final String DTB_ADS_KEY = StringFog.decrypt("", "");
    public static final String PRICE_POINTS_KEY = StringFog.decrypt("", "");
    public static final String SLOT_UUID_RESOLVER_KEY = StringFog.decrypt("", "");
    public static final String AD_TYPE_KEY = StringFog.decrypt("", "");
    public static final String PUB_SETTINGS_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_FLAG_KEY = StringFog.decrypt("", "");
    /**
     * Registered to ExecutorFactory with argument 1, and MONITORED_EXECUTOR_KEY to the same type
     * with 0. This key is separate from OBSERVING_MAP_NAME, which only findClassByName uses.
     */
    public static final String OBSERVING_MAP_KEY = StringFog.decrypt("", "");
    public static final String MONITORED_EXECUTOR_KEY = StringFog.decrypt("", "");
    public static final String PENDING_REQUEST_KEY = StringFog.decrypt("", "");
    /**
     * Class-name strings recognised by findClassByName, from here through APS_AD_REQUEST_NAME.
     * Each resolves to the class literal of the type it is named after. Every *_ALT_NAME resolves
     * to the same class as its base name, so two different strings can yield DTBActivity,
     * DTBInterstitialActivity, DTBAdActivity, DTBAdView, ApsInterstitialActivity or ApsAdActivity.
     */
    public static final String AD_REGISTRATION_NAME = StringFog.decrypt("", "");
    public static final String DTB_ACTIVITY_NAME = StringFog.decrypt("", "");
    public static final String DTB_ACTIVITY_ALT_NAME = StringFog.decrypt("", "");
    public static final String DTB_INTERSTITIAL_ACTIVITY_NAME = StringFog.decrypt("", "");
    public static final String DTB_INTERSTITIAL_ACTIVITY_ALT_NAME = StringFog.decrypt("",
            "");
    public static final String DTB_AD_ACTIVITY_NAME = StringFog.decrypt("", "");
    public static final String DTB_AD_ACTIVITY_ALT_NAME = StringFog.decrypt("",
            "");
    public static final String DTB_AD_INTERSTITIAL_NAME = StringFog.decrypt("", "");
    public static final String DTB_AD_LOADER_NAME = StringFog.decrypt("", "");
    public static final String DTB_AD_REQUEST_NAME = StringFog.decrypt("", "");
    public static final String DTB_AD_RESPONSE_NAME = StringFog.decrypt("", "");
    public static final String DTB_AD_VIEW_NAME = StringFog.decrypt("", "");
    public static final String DTB_AD_SIZE_NAME = StringFog.decrypt("", "");
    public static final String DTB_AD_VIEW_ALT_NAME = StringFog.decrypt("",
            "");
    public static final String DTB_AD_VIEW_SUPPORT_CLIENT_NAME = StringFog.decrypt("", "");
    public static final String DTB_FETCH_FACTORY_NAME = StringFog.decrypt("", "");
    public static final String DTB_FETCH_MANAGER_NAME = StringFog.decrypt("", "");
    public static final String DTB_RENDERER_NAME = StringFog.decrypt("", "");
    public static final String DTB_AD_BANNER_LISTENER_NAME = StringFog.decrypt("", "");
    public static final String DTB_AD_BASE_BANNER_LISTENER_NAME = StringFog.decrypt("", "");
    public static final String DTB_AD_BASE_INTERSTITIAL_LISTENER_NAME = StringFog.decrypt("", "");
    public static final String DTB_AD_CALLBACK_NAME = StringFog.decrypt("", "");
    public static final String DTB_AD_EXPANDED_LISTENER_NAME = StringFog.decrypt("", "");
    public static final String DTB_AD_INTERSTITIAL_LISTENER_NAME = StringFog.decrypt("", "");
    public static final String DTB_AD_LISTENER_NAME = StringFog.decrypt("", "");
    /**
     * These two resolve to types in this package, ObservingMap and the empty AmazonAdHook, rather
     * than to Amazon SDK types.
     */
    public static final String OBSERVING_MAP_NAME = StringFog.decrypt("", "");
    public static final String AMAZON_AD_HOOK_NAME = StringFog.decrypt("", "");
    public static final String APS_INTERSTITIAL_ACTIVITY_NAME = StringFog.decrypt("", "");
    public static final String APS_INTERSTITIAL_ACTIVITY_ALT_NAME = StringFog.decrypt("",
            "");
    public static final String APS_AD_ACTIVITY_NAME = StringFog.decrypt("", "");
    public static final String APS_AD_ACTIVITY_ALT_NAME = StringFog.decrypt("",
            "");
    public static final String APS_AD_VIEW_NAME = StringFog.decrypt("", "");
    public static final String APS_NAME = StringFog.decrypt("", "");
    public static final String APS_AD_NAME = StringFog.decrypt("", "");
    public static final String APS_AD_CONTROLLER_NAME = StringFog.decrypt("", "");
    public static final String APS_AD_LISTENER_NAME = StringFog.decrypt("", "");
    public static final String APS_AD_REQUEST_LISTENER_NAME = StringFog.decrypt("", "");
    public static final String APS_AD_FORMAT_NAME = StringFog.decrypt("", "");
    public static final String APS_AD_TYPE_NAME = StringFog.decrypt("", "");
    public static final String APS_AD_REQUEST_NAME = StringFog.decrypt("", "");
    /**
     * The remaining seven handler-map keys; buildHandlerMap registers them after the sixteen keys
     * declared above.
     */
    public static final String APS_REQUEST_KEY = StringFog.decrypt("", "");
    public static final String APS_BID_INFO_KEY = StringFog.decrypt("", "");
    public static final String APS_PRICE_POINT_KEY = StringFog.decrypt("", "");
    public static final String SLOT_UUID_KEY = StringFog.decrypt("", "");
    public static final String APS_AD_FORMAT_KEY = StringFog.decrypt("", "");
    public static final String AD_REQUEST_KEY = StringFog.decrypt("", "");
    public static final String AD_VIEW_KEY = StringFog.decrypt("", "");

    /**
     * Forwards the name to AbstractBridge and does nothing else; static initialisation has already
     * set every string constant before any instance exists.
     */
    public AmazonBridge(String str) {
        super(str);
    }

    @Override
    public final HashMap buildHandlerMap() {
        // A new HashMap is built on every call, so changing one returned map has no effect on the
        // next call's result. All handlers except the two ExecutorFactory instances are created
        // with no arguments.
        HashMap map = new HashMap();
        // Twenty-three puts follow. If two keys decrypted to the same string, the later put would
        // replace the earlier handler and the map would hold fewer entries.
        map.put(APP_KEY_PROVIDER_KEY, new AmazonAppKeyProvider());
        map.put(FACTORY_FETCHER_KEY, new DtbFactoryFetcher());
        map.put(SETTINGS_GETTER_KEY, new DtbSettingsGetter());
        map.put(PENDING_REQUEST_KEY, new PendingRequestGetter());
        map.put(IMPRESSION_URL_KEY, new DtbImpressionUrlReader());
        map.put(RENDERING_MAP_KEY, new DtbRenderingMapReader());
        map.put(RENDERING_BUNDLE_KEY, new RenderingBundleGetter());
        map.put(CREATIVE_ID_KEY, new CreativeIdExtractor());
        map.put(DTB_ADS_KEY, new DtbAdsGetter());
        map.put(PRICE_POINTS_KEY, new PricePointsExtractor());
        map.put(SLOT_UUID_RESOLVER_KEY, new SlotUuidResolver());
        map.put(AD_TYPE_KEY, new AdTypeFunction());
        map.put(PUB_SETTINGS_KEY, new DtbGetPubSettings());
        map.put(INTERSTITIAL_FLAG_KEY, new InterstitialFlagGetter());
        // One handler type is registered twice: with 1 under OBSERVING_MAP_KEY and with 0 under
        // MONITORED_EXECUTOR_KEY. Both instances receive this bridge, so the int is their only
        // difference.
        map.put(OBSERVING_MAP_KEY, new ExecutorFactory(this, 1));
        map.put(MONITORED_EXECUTOR_KEY, new ExecutorFactory(this, 0));
        map.put(APS_REQUEST_KEY, new ApsRequestGetter());
        map.put(APS_BID_INFO_KEY, new ApsGetBidInfo());
        map.put(APS_PRICE_POINT_KEY, new ApsGetPricePoint());
        map.put(SLOT_UUID_KEY, new SlotUuidGetter());
        map.put(APS_AD_FORMAT_KEY, new ApsAdFormatExtractor());
        map.put(AD_REQUEST_KEY, new AdRequestGetter());
        map.put(AD_VIEW_KEY, new AdViewExtractor());
        return map;
    }

    @Override // ads.bridge.AbstractBridge
    public final String computeName() {
        // Starts from the same version string that getName returns, then narrows it with a
        // pattern.
        String version = AdRegistration.getVersion();
        Matcher matcher;
        // The pattern is compiled again on each call because nothing caches it. matches() requires
        // the whole version string to fit, unlike find(), so extra leading or trailing text makes
        // the match fail.
        matcher = Pattern.compile(StringFog.decrypt("", "")).matcher(version);
        if (matcher.matches()) {
            // Returns only capture group 1, the first bracketed part of the pattern; group 0 would
            // be the full version.
            return matcher.group(1);
        }
        // Null is the only result when the version does not fit the pattern, so callers must
        // handle it.
        return null;
    }

    @Override
    public final String getName() {
        // Gives the unparsed version with no pattern applied, so for the same SDK it can differ
        // from computeName.
        return AdRegistration.getVersion();
    }

    // Resolves a known class name to the SDK class it stands for, or null.
    @Override
    public final Class findClassByName(String str) {
        // The code is 0 to 39 for a recognised name and -1 otherwise; it separates name matching
        // from the choice of class literal at the return.
        int index;
        // Dispatches on String.hashCode and then confirms with equals, because different strings
        // can share a hash. A string whose hash matches no case label reaches default without any
        // equals call, and a null str throws NullPointerException here.
        switch (str.hashCode()) {
            // The case labels are sorted by hash value, so the codes they assign are in no order.
            // Each case compares against exactly one name constant.
            case -2137858584:
                index = str.equals(DTB_AD_LOADER_NAME) ? 8 : -1;
                break;
            case -2133119933:
                index = str.equals(APS_AD_CONTROLLER_NAME) ? 34 : -1;
                break;
            case -1987686071:
                index = str.equals(DTB_AD_LISTENER_NAME) ? 24 : -1;
                break;
            case -1885106463:
                index = str.equals(DTB_ACTIVITY_NAME) ? 1 : -1;
                break;
            case -1879113962:
                index = str.equals(DTB_AD_SIZE_NAME) ? 13 : -1;
                break;
            case -1879025222:
                index = str.equals(DTB_AD_VIEW_NAME) ? 11 : -1;
                break;
            case -1554728876:
                index = str.equals(DTB_INTERSTITIAL_ACTIVITY_ALT_NAME) ? 4 : -1;
                break;
            case -1464660218:
                index = str.equals(DTB_AD_BASE_INTERSTITIAL_LISTENER_NAME) ? 20 : -1;
                break;
            case -1358954558:
                index = str.equals(DTB_FETCH_FACTORY_NAME) ? 15 : -1;
                break;
            case -1293925587:
                index = str.equals(DTB_INTERSTITIAL_ACTIVITY_NAME) ? 3 : -1;
                break;
            case -1291566264:
                index = str.equals(APS_AD_REQUEST_NAME) ? 39 : -1;
                break;
            case -1092884085:
                index = str.equals(DTB_AD_ACTIVITY_ALT_NAME) ? 6 : -1;
                break;
            case -1090060454:
                index = str.equals(DTB_AD_REQUEST_NAME) ? 9 : -1;
                break;
            case -832298225:
                index = str.equals(OBSERVING_MAP_NAME) ? 25 : -1;
                break;
            case -791598050:
                index = str.equals(APS_AD_FORMAT_NAME) ? 37 : -1;
                break;
            case -723985259:
                index = str.equals(DTB_RENDERER_NAME) ? 17 : -1;
                break;
            case -696695160:
                index = str.equals(DTB_ACTIVITY_ALT_NAME) ? 2 : -1;
                break;
            case -694845532:
                index = str.equals(DTB_AD_ACTIVITY_NAME) ? 5 : -1;
                break;
            case -466918522:
                index = str.equals(DTB_AD_BASE_BANNER_LISTENER_NAME) ? 19 : -1;
                break;
            case -341719851:
                index = str.equals(DTB_AD_BANNER_LISTENER_NAME) ? 18 : -1;
                break;
            case -300800492:
                index = str.equals(AMAZON_AD_HOOK_NAME) ? 26 : -1;
                break;
            case -197992833:
                index = str.equals(APS_INTERSTITIAL_ACTIVITY_NAME) ? 27 : -1;
                break;
            case -27446238:
                index = str.equals(DTB_AD_EXPANDED_LISTENER_NAME) ? 22 : -1;
                break;
            // Traced example: a string with hashCode 66052 that also equals APS_NAME gets index
            // 32, which the return turns into Aps.class. A different string with the same hash
            // gets -1 and then null.
            case 66052:
                index = str.equals(APS_NAME) ? 32 : -1;
                break;
            case 63478087:
                index = str.equals(APS_AD_NAME) ? 33 : -1;
                break;
            case 355568411:
                index = str.equals(APS_AD_LISTENER_NAME) ? 35 : -1;
                break;
            case 568188517:
                index = str.equals(DTB_FETCH_MANAGER_NAME) ? 16 : -1;
                break;
            case 620798166:
                index = str.equals(DTB_AD_RESPONSE_NAME) ? 10 : -1;
                break;
            case 788901082:
                index = str.equals(DTB_AD_CALLBACK_NAME) ? 21 : -1;
                break;
            case 1036908700:
                index = str.equals(AD_REGISTRATION_NAME) ? 0 : -1;
                break;
            case 1251356764:
                index = str.equals(APS_AD_ACTIVITY_ALT_NAME) ? 30 : -1;
                break;
            case 1306698049:
                index = str.equals(DTB_AD_INTERSTITIAL_NAME) ? 7 : -1;
                break;
            case 1328085269:
                index = str.equals(DTB_AD_INTERSTITIAL_LISTENER_NAME) ? 23 : -1;
                break;
            case 1340383521:
                index = str.equals(APS_AD_TYPE_NAME) ? 38 : -1;
                break;
            case 1340427404:
                index = str.equals(APS_AD_VIEW_NAME) ? 31 : -1;
                break;
            case 1600627740:
                index = str.equals(APS_AD_REQUEST_LISTENER_NAME) ? 36 : -1;
                break;
            case 1648408950:
                index = str.equals(APS_AD_ACTIVITY_NAME) ? 29 : -1;
                break;
            case 1713728997:
                index = str.equals(APS_INTERSTITIAL_ACTIVITY_ALT_NAME) ? 28 : -1;
                break;
            case 2019413793:
                index = str.equals(DTB_AD_VIEW_ALT_NAME) ? 12 : -1;
                break;
            case 2144664800:
                index = str.equals(DTB_AD_VIEW_SUPPORT_CLIENT_NAME) ? 14 : -1;
                break;
            // Any name whose hash no label covers ends here with -1, which the return maps to
            // null.
            default:
                index = -1;
                break;
        }
        // The tests run from index 0 upward, and the first index != k test that fails picks the
        // literal paired with k. Counting literals from the right-hand end, the first pairs with 0
        // (AdRegistration.class) and the fortieth with 39 (ApsAdRequest.class). Codes 1-2, 3-4,
        // 5-6, 11-12, 27-28 and 29-30 share a class pairwise, and -1 passes every test and returns
        // null.
        return index != 0 ? index != 1 ? index != 2 ? index != 3 ? index != 4 ? index != 5 ? index != 6 ? index != 7 ? index != 8 ? index != 9 ? index != 10 ? index != 11 ? index != 12 ? index != 13 ? index != 14 ? index != 15 ? index != 16 ? index != 17 ? index != 18 ? index != 19 ? index != 20 ? index != 21 ? index != 22 ? index != 23 ? index != 24 ? index != 25 ? index != 26 ? index != 27 ? index != 28 ? index != 29 ? index != 30 ? index != 31 ? index != 32 ? index != 33 ? index != 34 ? index != 35 ? index != 36 ? index != 37 ? index != 38 ? index != 39 ? null : ApsAdRequest.class : ApsAdType.class : ApsAdFormat.class : ApsAdRequestListener.class : ApsAdListener.class : ApsAdController.class : ApsAd.class : Aps.class : ApsAdView.class : ApsAdActivity.class : ApsAdActivity.class : ApsInterstitialActivity.class : ApsInterstitialActivity.class : AmazonAdHook.class : ObservingMap.class : DTBAdListener.class : DTBAdInterstitialListener.class : DTBAdExpandedListener.class : DTBAdCallback.class : DTBAdBaseInterstitialListener.class : DTBAdBaseBannerListener.class : DTBAdBannerListener.class : DTBRenderer.class : DTBFetchManager.class : DTBFetchFactory.class : DTBAdViewSupportClient.class : DTBAdSize.class : DTBAdView.class : DTBAdView.class : DTBAdResponse.class : DTBAdRequest.class : DTBAdLoader.class : DTBAdInterstitial.class : DTBAdActivity.class : DTBAdActivity.class : DTBInterstitialActivity.class : DTBInterstitialActivity.class : DTBActivity.class : DTBActivity.class : AdRegistration.class;
    }
}
