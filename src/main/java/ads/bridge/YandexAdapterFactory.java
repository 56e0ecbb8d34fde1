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
    public static final String adapterKeyF = StringFog.decrypt("", "");
    public static final String adapterKeyG = StringFog.decrypt("", "");
    public static final String adapterKeyH = StringFog.decrypt("", "");
    public static final String adapterKeyI = StringFog.decrypt("", "");
    public static final String adapterKeyJ = StringFog.decrypt("", "");
    public static final String adapterKeyK = StringFog.decrypt("", "");
    public static final String adapterKeyL = StringFog.decrypt("", "");
    public static final String adapterKeyM = StringFog.decrypt("", "");
    public static final String adapterKeyN = StringFog.decrypt("", "");
    public static final String adapterKeyO = StringFog.decrypt("", "");
    public static final String adapterKeyP = StringFog.decrypt("", "");
    public static final String adapterKeyQ = StringFog.decrypt("", "");
    public static final String adapterKeyR = StringFog.decrypt("", "");
    public static final String adapterKeyS = StringFog.decrypt("", "");
    public static final String adapterKeyT = StringFog.decrypt("",
            "");
    public static final String adapterKeyU = StringFog.decrypt("", "");
    public static final String adapterKeyV = StringFog.decrypt("", "");
    public static final String adapterKeyW = StringFog.decrypt("", "");
    public static final String adapterKeyX = StringFog.decrypt("", "");
    public static final String adapterKeyY = StringFog.decrypt("", "");
    public static final String adapterKeyZ = StringFog.decrypt("", "");
    public static final String adapterKeyA0 = StringFog.decrypt("", "");
    public static final String adapterKeyB0 = StringFog.decrypt("", "");
    public static final String adapterKeyC0 = StringFog.decrypt("", "");
    public static final String adapterKeyD0 = StringFog.decrypt("",
            "");
    public static final String adapterKeyE0 = StringFog.decrypt("", "");
    public static final String adapterKeyF0 = StringFog.decrypt("", "");
    public static final String adapterKeyG0 = StringFog.decrypt("", "");
    public static final String adapterKeyH0 = StringFog.decrypt("", "");
    public static final String adapterKeyI0 = StringFog.decrypt("", "");
    public static final String adapterKeyJ0 = StringFog.decrypt("", "");
    public static final String adapterKeyK0 = StringFog.decrypt("", "");
    public static final String adapterKeyL0 = StringFog.decrypt("", "");
    public static final String adapterKeyM0 = StringFog.decrypt("", "");

    public YandexAdapterFactory(String instanceName) {
        super(instanceName);
    }

    @Override
    public final String computeName() {
        return MobileAds.getLibraryVersion();
    }

    @Override
    public final HashMap buildHandlerMap() {
        HashMap map = new HashMap();
        AdUnitIdGetter adUnitIdGetter = new AdUnitIdGetter();
        map.put(adapterKeyF, adUnitIdGetter);
        ImpressionRawDataGetter impressionRawDataGetter = new ImpressionRawDataGetter();
        map.put(adapterKeyG, impressionRawDataGetter);
        RewardedAdapter rewardedAdapter = new RewardedAdapter();
        map.put(adapterKeyH, rewardedAdapter);
        InterstitialGetInfo interstitialGetInfo = new InterstitialGetInfo();
        map.put(adapterKeyI, interstitialGetInfo);
        RewardAmountExtractor rewardAmountExtractor = new RewardAmountExtractor();
        map.put(adapterKeyJ, rewardAmountExtractor);
        YandexRewardTypeGetter yandexRewardTypeGetter = new YandexRewardTypeGetter();
        map.put(adapterKeyK, yandexRewardTypeGetter);
        RewardedInfoGetter rewardedInfoGetter = new RewardedInfoGetter();
        map.put(adapterKeyL, rewardedInfoGetter);
        RewardedListenerSetter rewardedListenerSetter = new RewardedListenerSetter();
        map.put(adapterKeyM, rewardedListenerSetter);
        InterstitialAdEventListenerSetter adPrivacyAdapter = new InterstitialAdEventListenerSetter();
        map.put(adapterKeyN, adPrivacyAdapter);
        MediaFileUrlExtractor mediaFileUrlExtractor = new MediaFileUrlExtractor();
        map.put(adapterKeyO, mediaFileUrlExtractor);
        MediaFileReader mediaFileReader = new MediaFileReader();
        map.put(adapterKeyP, mediaFileReader);
        VideoAdInfoCommand videoAdInfoCommand = new VideoAdInfoCommand();
        map.put(adapterKeyQ, videoAdInfoCommand);
        BannerListenerSetter bannerListenerSetter = new BannerListenerSetter();
        map.put(adapterKeyR, bannerListenerSetter);
        return map;
    }

    // Resolves a lookup key to the matching Yandex SDK class, or null if the key is unknown.
    @Override
    public final Class findClassByName(String className) {
        byte b = -1;
        switch (className.hashCode()) {
            case -1850459313:
                if (className.equals(adapterKeyG0)) b = 14;
                break;
            case -1836618638:
                if (className.equals(adapterKeyS)) b = 0;
                break;
            case -1666698098:
                if (className.equals(adapterKeyY)) b = 6;
                break;
            case -1401317165:
                if (className.equals(adapterKeyA0)) b = 10;
                break;
            case -1338246468:
                if (className.equals(adapterKeyD0)) b = 8;
                break;
            case -1139615429:
                if (className.equals(adapterKeyT)) b = 1;
                break;
            case -1115843213:
                if (className.equals(adapterKeyX)) b = 5;
                break;
            case -650052115:
                if (className.equals(adapterKeyJ0)) b = 17;
                break;
            case -610771047:
                if (className.equals(adapterKeyM0)) b = 20;
                break;
            case -609786639:
                if (className.equals(adapterKeyH0)) b = 15;
                break;
            case -572702516:
                if (className.equals(adapterKeyV)) b = 3;
                break;
            case -564429827:
                if (className.equals(adapterKeyI0)) b = 16;
                break;
            case -150968480:
                if (className.equals(adapterKeyK0)) b = 18;
                break;
            case 308060116:
                if (className.equals(adapterKeyC0)) b = 7;
                break;
            case 320151695:
                if (className.equals(adapterKeyE0)) b = 12;
                break;
            case 871099991:
                if (className.equals(adapterKeyZ)) b = 9;
                break;
            case 957243679:
                if (className.equals(adapterKeyB0)) b = 11;
                break;
            case 1228411167:
                if (className.equals(adapterKeyF0)) b = 13;
                break;
            case 1955530641:
                if (className.equals(adapterKeyU)) b = 2;
                break;
            case 1955869213:
                if (className.equals(adapterKeyW)) b = 4;
                break;
            case 2117435870:
                if (className.equals(adapterKeyL0)) b = 19;
                break;
        }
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
            default:
                return null;
        }
    }
}
