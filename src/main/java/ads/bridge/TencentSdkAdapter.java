/*
 * Adapter that binds the shared AbstractBridge contract to the com.qq.e ad SDK classes it imports.
 * The base class gets a name. computeName reports the SDK's integration version. findClassByName
 * maps string keys to class objects. buildHandlerMap pairs a second set of keys with helper
 * objects. Every key is a static string set once in the static initializer, so every lookup
 * compares against the same fixed values.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;

public final class TencentSdkAdapter extends AbstractBridge {
    /**
     * Key that findClassByName resolves to GDTAdSdk.
     */
    public static final String gdtSdkKey;
    /**
     * Six activity classes each accept two keys, a primary one and an Alt one, and either key
     * resolves to the same class.
     */
    public static final String adActivityKey;
    public static final String adActivityAltKey;
    public static final String dialogActivityKey;
    public static final String dialogActivityAltKey;
    public static final String landscapeActivityKey;
    public static final String landscapeActivityAltKey;
    public static final String portraitActivityKey;
    public static final String portraitActivityAltKey;
    public static final String rewardLandscapeKey;
    public static final String rewardLandscapeAltKey;
    public static final String rewardPortraitKey;
    public static final String rewardPortraitAltKey;
    /**
     * These remaining lookup keys each resolve to exactly one class. In total, 26 keys cover 20
     * classes.
     */
    public static final String interstitialAdKey;
    public static final String interstitialListenerKey;
    public static final String rewardVideoAdKey;
    public static final String rewardVideoAdapterKey;
    public static final String rewardVideoListenerKey;
    public static final String loadAdParamsKey;
    public static final String bannerViewKey;
    public static final String bannerListenerKey;
    public static final String adEventKey;
    public static final String appStatusKey;
    public static final String actdKey;
    public static final String liteAbstractAdKey;
    public static final String adListenerKey;

    /**
     * Keys for buildHandlerMap only; findClassByName never checks them.
     */
    public static final String adManagerGetterKey;
    public static final String appIdExtractorKey;
    public static final String extraInfoExtractorKey;
    public static final String rewardAdTypeGetterKey;
    public static final String adEventTypeGetterKey;
    public static final String interstitialExtProviderKey;

    public TencentSdkAdapter(final String name) {
        super(name);
    }

    /**
     * The value is read from SDKStatus at call time and is not stored on the adapter.
     */
    @Override
    public final String computeName() {
        return SDKStatus.getIntegrationSDKVersion();
    }

    @Override
    public final Class findClassByName(final String key) {
        // Resolves a lookup key to the matching SDK class, or null when the key is unknown.
        if (key.equals(gdtSdkKey)) {
            return GDTAdSdk.class;
        }
        // The checks run in order and the first match wins, so if two key constants held equal
        // strings, only the earlier class would be returned. A null key throws
        // NullPointerException at the first check, because key is the object whose equals is
        // called.
        if (key.equals(adActivityKey) || key.equals(adActivityAltKey)) {
            return ADActivity.class;
        }
        if (key.equals(dialogActivityKey) || key.equals(dialogActivityAltKey)) {
            return DialogActivity.class;
        }
        if (key.equals(landscapeActivityKey) || key.equals(landscapeActivityAltKey)) {
            return LandscapeADActivity.class;
        }
        if (key.equals(portraitActivityKey) || key.equals(portraitActivityAltKey)) {
            return PortraitADActivity.class;
        }
        if (key.equals(rewardLandscapeKey) || key.equals(rewardLandscapeAltKey)) {
            return RewardvideoLandscapeADActivity.class;
        }
        if (key.equals(rewardPortraitKey) || key.equals(rewardPortraitAltKey)) {
            return RewardvideoPortraitADActivity.class;
        }
        if (key.equals(interstitialAdKey)) {
            return UnifiedInterstitialAD.class;
        }
        if (key.equals(interstitialListenerKey)) {
            return UnifiedInterstitialADListener.class;
        }
        if (key.equals(rewardVideoAdKey)) {
            return RewardVideoAD.class;
        }
        if (key.equals(rewardVideoListenerKey)) {
            return RewardVideoADListener.class;
        }
        if (key.equals(loadAdParamsKey)) {
            return LoadAdParams.class;
        }
        if (key.equals(bannerViewKey)) {
            return UnifiedBannerView.class;
        }
        if (key.equals(bannerListenerKey)) {
            return UnifiedBannerADListener.class;
        }
        if (key.equals(adEventKey)) {
            return ADEvent.class;
        }
        if (key.equals(appStatusKey)) {
            return APPStatus.class;
        }
        // The nested RewardVideoAD.ADListenerAdapter has its own key and is kept apart from
        // RewardVideoAD and RewardVideoADListener.
        if (key.equals(rewardVideoAdapterKey)) {
            return RewardVideoAD.ADListenerAdapter.class;
        }
        if (key.equals(actdKey)) {
            return ACTD.class;
        }
        if (key.equals(liteAbstractAdKey)) {
            return LiteAbstractAD.class;
        }
        if (key.equals(adListenerKey)) {
            return ADListener.class;
        }
        // An unknown key falls through every check and returns null instead of throwing.
        return null;
    }

    @Override
    public final HashMap buildHandlerMap() {
        // Each call builds a fresh map holding fresh helper instances, so two calls never return
        // the same helper objects. Six keys go in; if two keys held equal strings, the later put
        // would replace the earlier helper.
        final HashMap map = new HashMap();
        map.put(adManagerGetterKey, new AdManagerGetter());
        map.put(appIdExtractorKey, new AppIdExtractor());
        map.put(extraInfoExtractorKey, new ExtraInfoExtractor());
        map.put(rewardAdTypeGetterKey, new RewardAdTypeGetter());
        map.put(adEventTypeGetterKey, new AdEventTypeGetter());
        map.put(interstitialExtProviderKey, new InterstitialExtProvider());
        return map;
    }

    static {
        // Every key is decoded once when the class initializes, before any constructor, lookup or
        // handler map can use it.
        gdtSdkKey = StringFog.decrypt("", "");
        adActivityKey = StringFog.decrypt("", "");
        adActivityAltKey = StringFog.decrypt("", "");
        dialogActivityKey = StringFog.decrypt("", "");
        dialogActivityAltKey = StringFog.decrypt("", "");
        landscapeActivityKey = StringFog.decrypt("", "");
        landscapeActivityAltKey = StringFog.decrypt("", "");
        portraitActivityKey = StringFog.decrypt("", "");
        portraitActivityAltKey = StringFog.decrypt("", "");
        rewardLandscapeKey = StringFog.decrypt("", "");
        rewardLandscapeAltKey = StringFog.decrypt("", "");
        rewardPortraitKey = StringFog.decrypt("", "");
        rewardPortraitAltKey = StringFog.decrypt("", "");
        interstitialAdKey = StringFog.decrypt("", "");
        interstitialListenerKey = StringFog.decrypt("", "");
        rewardVideoAdKey = StringFog.decrypt("", "");
        rewardVideoAdapterKey = StringFog.decrypt("", "");
        rewardVideoListenerKey = StringFog.decrypt("", "");
        loadAdParamsKey = StringFog.decrypt("", "");
        bannerViewKey = StringFog.decrypt("", "");
        bannerListenerKey = StringFog.decrypt("", "");
        adEventKey = StringFog.decrypt("", "");
        appStatusKey = StringFog.decrypt("", "");
        actdKey = StringFog.decrypt("", "");
        liteAbstractAdKey = StringFog.decrypt("", "");
        adListenerKey = StringFog.decrypt("", "");
        adManagerGetterKey = StringFog.decrypt("", "");
        appIdExtractorKey = StringFog.decrypt("", "");
        extraInfoExtractorKey = StringFog.decrypt("", "");
        rewardAdTypeGetterKey = StringFog.decrypt("", "");
        adEventTypeGetterKey = StringFog.decrypt("", "");
        interstitialExtProviderKey = StringFog.decrypt("", "");
    }
}
