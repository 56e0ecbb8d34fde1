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

public final class AmazonAdRouter extends AbstractBridge {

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
    public static final String OBSERVING_MAP_KEY = StringFog.decrypt("", "");
    public static final String MONITORED_EXECUTOR_KEY = StringFog.decrypt("", "");
    public static final String PENDING_REQUEST_KEY = StringFog.decrypt("", "");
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
    public static final String APS_REQUEST_KEY = StringFog.decrypt("", "");
    public static final String APS_BID_INFO_KEY = StringFog.decrypt("", "");
    public static final String APS_PRICE_POINT_KEY = StringFog.decrypt("", "");
    public static final String SLOT_UUID_KEY = StringFog.decrypt("", "");
    public static final String APS_AD_FORMAT_KEY = StringFog.decrypt("", "");
    public static final String AD_REQUEST_KEY = StringFog.decrypt("", "");
    public static final String AD_VIEW_KEY = StringFog.decrypt("", "");

    public AmazonAdRouter(String str) {
        super(str);
    }

    @Override
    public final HashMap buildHandlerMap() {
        HashMap map = new HashMap();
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
        String version = AdRegistration.getVersion();
        Matcher matcher;
        matcher = Pattern.compile(StringFog.decrypt("", "")).matcher(version);
        if (matcher.matches()) {
            return matcher.group(1);
        }
        return null;
    }

    @Override
    public final String getName() {
        return AdRegistration.getVersion();
    }

    // Resolves a known class name to the SDK class it stands for, or null.
    @Override
    public final Class findClassByName(String str) {
        int switching;
        switch (str.hashCode()) {
            case -2137858584:
                switching = str.equals(DTB_AD_LOADER_NAME) ? 8 : -1;
                break;
            case -2133119933:
                switching = str.equals(APS_AD_CONTROLLER_NAME) ? '"' : -1;
                break;
            case -1987686071:
                switching = str.equals(DTB_AD_LISTENER_NAME) ? 24 : -1;
                break;
            case -1885106463:
                switching = str.equals(DTB_ACTIVITY_NAME) ? 1 : -1;
                break;
            case -1879113962:
                switching = str.equals(DTB_AD_SIZE_NAME) ? '\r' : -1;
                break;
            case -1879025222:
                switching = str.equals(DTB_AD_VIEW_NAME) ? (char) 11 : (char) 65535;
                break;
            case -1554728876:
                switching = str.equals(DTB_INTERSTITIAL_ACTIVITY_ALT_NAME) ? (char) 4 : (char) 65535;
                break;
            case -1464660218:
                switching = str.equals(DTB_AD_BASE_INTERSTITIAL_LISTENER_NAME) ? (char) 20 : (char) 65535;
                break;
            case -1358954558:
                switching = str.equals(DTB_FETCH_FACTORY_NAME) ? (char) 15 : (char) 65535;
                break;
            case -1293925587:
                switching = str.equals(DTB_INTERSTITIAL_ACTIVITY_NAME) ? (char) 3 : (char) 65535;
                break;
            case -1291566264:
                switching = str.equals(APS_AD_REQUEST_NAME) ? '\'' : (char) 65535;
                break;
            case -1092884085:
                switching = str.equals(DTB_AD_ACTIVITY_ALT_NAME) ? (char) 6 : (char) 65535;
                break;
            case -1090060454:
                switching = str.equals(DTB_AD_REQUEST_NAME) ? '\t' : (char) 65535;
                break;
            case -832298225:
                switching = str.equals(OBSERVING_MAP_NAME) ? 25 : -1;
                break;
            case -791598050:
                switching = str.equals(APS_AD_FORMAT_NAME) ? '%' : (char) 65535;
                break;
            case -723985259:
                switching = str.equals(DTB_RENDERER_NAME) ? (char) 17 : (char) 65535;
                break;
            case -696695160:
                switching = str.equals(DTB_ACTIVITY_ALT_NAME) ? (char) 2 : (char) 65535;
                break;
            case -694845532:
                switching = str.equals(DTB_AD_ACTIVITY_NAME) ? (char) 5 : (char) 65535;
                break;
            case -466918522:
                switching = str.equals(DTB_AD_BASE_BANNER_LISTENER_NAME) ? (char) 19 : (char) 65535;
                break;
            case -341719851:
                switching = str.equals(DTB_AD_BANNER_LISTENER_NAME) ? (char) 18 : (char) 65535;
                break;
            case -300800492:
                switching = str.equals(AMAZON_AD_HOOK_NAME) ? (char) 26 : (char) 65535;
                break;
            case -197992833:
                switching = str.equals(APS_INTERSTITIAL_ACTIVITY_NAME) ? (char) 27 : (char) 65535;
                break;
            case -27446238:
                switching = str.equals(DTB_AD_EXPANDED_LISTENER_NAME) ? (char) 22 : (char) 65535;
                break;
            case 66052:
                switching = str.equals(APS_NAME) ? ' ' : (char) 65535;
                break;
            case 63478087:
                switching = str.equals(APS_AD_NAME) ? '!' : (char) 65535;
                break;
            case 355568411:
                switching = str.equals(APS_AD_LISTENER_NAME) ? '#' : (char) 65535;
                break;
            case 568188517:
                switching = str.equals(DTB_FETCH_MANAGER_NAME) ? (char) 16 : (char) 65535;
                break;
            case 620798166:
                switching = str.equals(DTB_AD_RESPONSE_NAME) ? '\n' : (char) 65535;
                break;
            case 788901082:
                switching = str.equals(DTB_AD_CALLBACK_NAME) ? (char) 21 : (char) 65535;
                break;
            case 1036908700:
                switching = str.equals(AD_REGISTRATION_NAME) ? (char) 0 : (char) 65535;
                break;
            case 1251356764:
                switching = str.equals(APS_AD_ACTIVITY_ALT_NAME) ? (char) 30 : (char) 65535;
                break;
            case 1306698049:
                switching = str.equals(DTB_AD_INTERSTITIAL_NAME) ? (char) 7 : (char) 65535;
                break;
            case 1328085269:
                switching = str.equals(DTB_AD_INTERSTITIAL_LISTENER_NAME) ? (char) 23 : (char) 65535;
                break;
            case 1340383521:
                switching = str.equals(APS_AD_TYPE_NAME) ? '&' : (char) 65535;
                break;
            case 1340427404:
                switching = str.equals(APS_AD_VIEW_NAME) ? (char) 31 : (char) 65535;
                break;
            case 1600627740:
                switching = str.equals(APS_AD_REQUEST_LISTENER_NAME) ? '$' : (char) 65535;
                break;
            case 1648408950:
                switching = str.equals(APS_AD_ACTIVITY_NAME) ? (char) 29 : (char) 65535;
                break;
            case 1713728997:
                switching = str.equals(APS_INTERSTITIAL_ACTIVITY_ALT_NAME) ? (char) 28 : (char) 65535;
                break;
            case 2019413793:
                switching = str.equals(DTB_AD_VIEW_ALT_NAME) ? (char) 12 : (char) 65535;
                break;
            case 2144664800:
                switching = str.equals(DTB_AD_VIEW_SUPPORT_CLIENT_NAME) ? (char) 14 : (char) 65535;
                break;
            default:
                switching = -1;
                break;
        }
        return switching != 0 ? switching != 1 ? switching != 2 ? switching != 3 ? switching != 4 ? switching != 5 ? switching != 6 ? switching != 7 ? switching != 8 ? switching != 9 ? switching != 10 ? switching != 11 ? switching != 12 ? switching != 13 ? switching != 14 ? switching != 15 ? switching != 16 ? switching != 17 ? switching != 18 ? switching != 19 ? switching != 20 ? switching != 21 ? switching != 22 ? switching != 23 ? switching != 24 ? switching != 25 ? switching != 26 ? switching != 27 ? switching != 28 ? switching != 29 ? switching != 30 ? switching != 31 ? switching != 32 ? switching != 33 ? switching != 34 ? switching != 35 ? switching != 36 ? switching != 37 ? switching != 38 ? switching != 39 ? (Class) null : ApsAdRequest.class : ApsAdType.class : ApsAdFormat.class : ApsAdRequestListener.class : ApsAdListener.class : ApsAdController.class : ApsAd.class : Aps.class : ApsAdView.class : ApsAdActivity.class : ApsAdActivity.class : ApsInterstitialActivity.class : ApsInterstitialActivity.class : AmazonAdHook.class : ObservingMap.class : DTBAdListener.class : DTBAdInterstitialListener.class : DTBAdExpandedListener.class : DTBAdCallback.class : DTBAdBaseInterstitialListener.class : DTBAdBaseBannerListener.class : DTBAdBannerListener.class : DTBRenderer.class : DTBFetchManager.class : DTBFetchFactory.class : DTBAdViewSupportClient.class : DTBAdSize.class : DTBAdView.class : DTBAdView.class : DTBAdResponse.class : DTBAdRequest.class : DTBAdLoader.class : DTBAdInterstitial.class : DTBAdActivity.class : DTBAdActivity.class : DTBInterstitialActivity.class : DTBInterstitialActivity.class : DTBActivity.class : DTBActivity.class : AdRegistration.class;
    }
}
