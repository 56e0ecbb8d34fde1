/*
 * Bridge for the Yandex Mobile Ads SDK that plugs into AbstractBridge through three hooks: a name
 * taken from the SDK library version, a map from string keys to handler objects, and a lookup from
 * string keys to SDK classes. The keys and class names are constants produced by StringFog.decrypt
 * when the class is initialized, and both lookups match incoming strings against them by equality.
 * Two pairs of class keys resolve to the same class, so AdActivity and BannerAdView each have two
 * accepted names.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.monetization.ads.base.model.reward.RewardData;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdActivity;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdType;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.HashMap;

public final class YandexAdapterFactory extends AbstractBridge {
    /**
     * Handler keys used by buildHandlerMap, each computed once at class load; if two of them yield
     * the same text, the later put in buildHandlerMap replaces the earlier handler.
     */
    public static final String AD_UNIT_ID_GETTER_KEY = StringFog.decrypt("", "");
    public static final String IMPRESSION_RAW_DATA_GETTER_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_AD_LISTENER_GETTER_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_INFO_GETTER_KEY = StringFog.decrypt("", "");
    public static final String REWARD_AMOUNT_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String REWARD_TYPE_GETTER_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_INFO_GETTER_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_LISTENER_SETTER_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_LISTENER_SETTER_KEY = StringFog.decrypt("", "");
    public static final String MEDIA_FILE_URL_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String MEDIA_FILE_READER_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_AD_INFO_GETTER_KEY = StringFog.decrypt("", "");
    public static final String BANNER_LISTENER_SETTER_KEY = StringFog.decrypt("", "");
    /**
     * Names accepted by findClassByName; each _ALT constant is a second name for the same class as
     * its base constant.
     */
    public static final String AD_ACTIVITY_CLASS = StringFog.decrypt("", "");
    public static final String AD_ACTIVITY_ALT_CLASS = StringFog.decrypt("",
            "");
    public static final String AD_INFO_CLASS = StringFog.decrypt("", "");
    public static final String AD_REQUEST_CLASS = StringFog.decrypt("", "");
    public static final String AD_TYPE_CLASS = StringFog.decrypt("", "");
    public static final String IMPRESSION_DATA_CLASS = StringFog.decrypt("", "");
    public static final String MOBILE_ADS_CLASS = StringFog.decrypt("", "");
    public static final String VIDEO_CONTROLLER_CLASS = StringFog.decrypt("", "");
    public static final String VIDEO_EVENT_LISTENER_CLASS = StringFog.decrypt("", "");
    public static final String BANNER_AD_EVENT_LISTENER_CLASS = StringFog.decrypt("", "");
    public static final String BANNER_AD_VIEW_CLASS = StringFog.decrypt("", "");
    public static final String BANNER_AD_VIEW_ALT_CLASS = StringFog.decrypt("",
            "");
    public static final String INTERSTITIAL_AD_CLASS = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_AD_EVENT_LISTENER_CLASS = StringFog.decrypt("", "");
    public static final String REWARD_CLASS = StringFog.decrypt("", "");
    public static final String REWARDED_AD_CLASS = StringFog.decrypt("", "");
    public static final String REWARDED_AD_EVENT_LISTENER_CLASS = StringFog.decrypt("", "");
    public static final String VIDEO_AD_PLAYBACK_LISTENER_CLASS = StringFog.decrypt("", "");
    public static final String MEDIA_FILE_CLASS = StringFog.decrypt("", "");
    public static final String VIDEO_AD_CLASS = StringFog.decrypt("", "");
    public static final String REWARD_DATA_CLASS = StringFog.decrypt("", "");

    /**
     * instanceName is passed straight to AbstractBridge, and this class adds no state of its own.
     */
    public YandexAdapterFactory(String instanceName) {
        super(instanceName);
    }

    /**
     * Uses the Yandex SDK library version as this bridge's name, so the value follows whichever
     * SDK build is linked.
     */
    @Override
    public final String computeName() {
        return MobileAds.getLibraryVersion();
    }

    /**
     * Builds a fresh map with thirteen entries, one handler per key constant, on each call, so a
     * caller can change its map without affecting later calls.
     */
    @Override
    public final HashMap buildHandlerMap() {
        HashMap map = new HashMap();
        map.put(AD_UNIT_ID_GETTER_KEY, new AdUnitIdGetter());
        map.put(IMPRESSION_RAW_DATA_GETTER_KEY, new ImpressionRawDataGetter());
        map.put(REWARDED_AD_LISTENER_GETTER_KEY, new RewardedAdListenerGetter());
        map.put(INTERSTITIAL_INFO_GETTER_KEY, new InterstitialGetInfo());
        map.put(REWARD_AMOUNT_EXTRACTOR_KEY, new RewardAmountExtractor());
        map.put(REWARD_TYPE_GETTER_KEY, new YandexRewardTypeGetter());
        map.put(REWARDED_INFO_GETTER_KEY, new RewardedInfoGetter());
        map.put(REWARDED_LISTENER_SETTER_KEY, new RewardedListenerSetter());
        map.put(INTERSTITIAL_LISTENER_SETTER_KEY, new InterstitialAdEventListenerSetter());
        map.put(MEDIA_FILE_URL_EXTRACTOR_KEY, new MediaFileUrlExtractor());
        map.put(MEDIA_FILE_READER_KEY, new MediaFileReader());
        map.put(VIDEO_AD_INFO_GETTER_KEY, new VideoAdInfoCommand());
        map.put(BANNER_LISTENER_SETTER_KEY, new BannerListenerSetter());
        return map;
    }

    // Resolves a lookup key to the matching Yandex SDK class, or null if the key is unknown.
    @Override
    public final Class findClassByName(String className) {
        // b stays -1 when nothing matches, which reaches the default branch and returns null.
        byte b = -1;
        // Matching uses hashCode first and then equals, because different strings can share a
        // hash, and a null className throws here. Each case label must equal the hashCode of its
        // constant, or that name is never found. For example, a name with hash 308060116 that
        // equals BANNER_AD_VIEW_CLASS sets b to 7 and returns BannerAdView.class; a different
        // string with the same hash leaves b at -1.
        switch (className.hashCode()) {
            case -1850459313:
                if (className.equals(REWARD_CLASS)) b = 14;
                break;
            case -1836618638:
                if (className.equals(AD_ACTIVITY_CLASS)) b = 0;
                break;
            case -1666698098:
                if (className.equals(MOBILE_ADS_CLASS)) b = 6;
                break;
            case -1401317165:
                if (className.equals(VIDEO_EVENT_LISTENER_CLASS)) b = 10;
                break;
            case -1338246468:
                if (className.equals(BANNER_AD_VIEW_ALT_CLASS)) b = 8;
                break;
            case -1139615429:
                if (className.equals(AD_ACTIVITY_ALT_CLASS)) b = 1;
                break;
            case -1115843213:
                if (className.equals(IMPRESSION_DATA_CLASS)) b = 5;
                break;
            case -650052115:
                if (className.equals(VIDEO_AD_PLAYBACK_LISTENER_CLASS)) b = 17;
                break;
            case -610771047:
                if (className.equals(REWARD_DATA_CLASS)) b = 20;
                break;
            case -609786639:
                if (className.equals(REWARDED_AD_CLASS)) b = 15;
                break;
            case -572702516:
                if (className.equals(AD_REQUEST_CLASS)) b = 3;
                break;
            case -564429827:
                if (className.equals(REWARDED_AD_EVENT_LISTENER_CLASS)) b = 16;
                break;
            case -150968480:
                if (className.equals(MEDIA_FILE_CLASS)) b = 18;
                break;
            case 308060116:
                if (className.equals(BANNER_AD_VIEW_CLASS)) b = 7;
                break;
            case 320151695:
                if (className.equals(INTERSTITIAL_AD_CLASS)) b = 12;
                break;
            case 871099991:
                if (className.equals(VIDEO_CONTROLLER_CLASS)) b = 9;
                break;
            case 957243679:
                if (className.equals(BANNER_AD_EVENT_LISTENER_CLASS)) b = 11;
                break;
            case 1228411167:
                if (className.equals(INTERSTITIAL_AD_EVENT_LISTENER_CLASS)) b = 13;
                break;
            case 1955530641:
                if (className.equals(AD_INFO_CLASS)) b = 2;
                break;
            case 1955869213:
                if (className.equals(AD_TYPE_CLASS)) b = 4;
                break;
            case 2117435870:
                if (className.equals(VIDEO_AD_CLASS)) b = 19;
                break;
        }
        // A second switch maps the index to a class, with 0 and 1, and 7 and 8, sharing a branch
        // so that alias names resolve to one class.
        switch (b) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
                return AdInfo.class;
            case 3:
                return AdRequest.class;
            case 4:
                return AdType.class;
            case 5:
                return ImpressionData.class;
            case 6:
                return MobileAds.class;
            case 7:
            case 8:
                return BannerAdView.class;
            case 9:
                return VideoController.class;
            case 10:
                return VideoEventListener.class;
            case 11:
                return BannerAdEventListener.class;
            case 12:
                return InterstitialAd.class;
            case 13:
                return InterstitialAdEventListener.class;
            case 14:
                return Reward.class;
            case 15:
                return RewardedAd.class;
            case 16:
                return RewardedAdEventListener.class;
            case 17:
                return VideoAdPlaybackListener.class;
            case 18:
                return MediaFile.class;
            case 19:
                return VideoAd.class;
            case 20:
                return RewardData.class;
            // Unknown names, including a string whose hash matches a case but whose text differs,
            // return null instead of throwing.
            default:
                return null;
        }
    }
}
