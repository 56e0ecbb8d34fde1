/*
 * Adapts the Google Mobile Ads SDK classes to the script bridge as a subclass of AbstractBridge.
 * It overrides three things: computeName returns a value read through AdSession from MobileAds;
 * buildHandlerMap binds hidden command keys to new handler objects; findClassByName turns hidden
 * class-name strings into class literals of the ad SDK. Every key and class name is decrypted
 * once, when this class initializes. When and how the base class calls these overrides is decided
 * in AbstractBridge.
 */
package ads.bridge;

import ads.core.AdSession;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public class AdMobBridge extends AbstractBridge {
    /**
     * Keys for buildHandlerMap; each appears in one put below, paired with its handler.
     */
    public static final String AD_LISTENER_WRAPPER_FACTORY_KEY = StringFog.decrypt("", "");
    public static final String AD_MANAGER_LISTENER_SETTER_KEY = StringFog.decrypt("", "");
    public static final String PUBLISHER_AD_LISTENER_SETTER_KEY = StringFog.decrypt("", "");
    public static final String AD_VIEW_GET_AD_UNIT_ID_KEY = StringFog.decrypt("", "");
    public static final String AD_VIEW_SIZE_GETTER_KEY = StringFog.decrypt("", "");
    public static final String AD_VIEW_VIDEO_CONTROLLER_GETTER_KEY = StringFog.decrypt("", "");
    public static final String FULL_SCREEN_CALLBACK_FACTORY_KEY = StringFog.decrypt("", "");
    public static final String AD_MANAGER_LISTENER_GETTER_KEY = StringFog.decrypt("", "");
    public static final String AD_MANAGER_UNIT_ID_PROVIDER_KEY = StringFog.decrypt("", "");
    public static final String APP_OPEN_CALLBACK_FACTORY_KEY = StringFog.decrypt("", "");
    public static final String APP_OPEN_RESPONSE_RESOLVER_KEY = StringFog.decrypt("", "");
    public static final String AD_LISTENER_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String PUBLISHER_AD_UNIT_ID_READER_KEY = StringFog.decrypt("", "");
    public static final String AD_HEADLINE_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String AD_PRICE_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String APP_INSTALL_BODY_VIEW_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String CALL_TO_ACTION_VIEW_GETTER_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_AD_MEDIA_VIEW_GETTER_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_IMAGE_RESOLVER_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_INSTALL_STAR_RATING_GETTER_KEY = StringFog.decrypt("", "");
    public static final String ADVERTISER_VIEW_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String CALL_TO_ACTION_RESOLVER_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_CONTENT_MEDIA_VIEW_GETTER_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_GET_BODY_VIEW_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_IMAGE_VIEW_RESOLVER_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_LOGO_VIEW_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String UNIFIED_NATIVE_ADVERTISER_VIEW_GETTER_KEY = StringFog.decrypt("", "");
    public static final String CALL_TO_ACTION_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_AD_ICON_GETTER_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_BODY_VIEW_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String UNIFIED_NATIVE_STAR_RATING_GETTER_KEY = StringFog.decrypt("", "");
    public static final String UNIFIED_NATIVE_STORE_VIEW_PROVIDER_KEY = StringFog.decrypt("", "");
    public static final String BODY_VIEW_GETTER_KEY = StringFog.decrypt("", "");
    public static final String MEDIA_VIEW_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_AD_HEADLINE_COMMAND_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_AD_IMAGE_VIEW_GETTER_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_STORE_VIEW_GETTER_KEY = StringFog.decrypt("", "");
    public static final String REWARD_AMOUNT_GETTER_KEY = StringFog.decrypt("", "");
    public static final String REWARD_ITEM_TYPE_READER_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_VIDEO_LISTENER_PROVIDER_KEY = StringFog.decrypt("", "");
    /**
     * Names compared in findClassByName, each returning the class literal in the branch that tests
     * it.
     */
    public static final String MOBILE_ADS_CLASS = StringFog.decrypt("", "");
    public static final String AD_LISTENER_CLASS = StringFog.decrypt("", "");
    public static final String AD_MANAGER_AD_VIEW_CLASS = StringFog.decrypt("", "");
    public static final String PUBLISHER_AD_VIEW_CLASS = StringFog.decrypt("", "");
    public static final String AD_VIEW_CLASS = StringFog.decrypt("", "");
    public static final String FULL_SCREEN_CONTENT_CALLBACK_CLASS = StringFog.decrypt("", "");
    public static final String APP_OPEN_AD_CLASS = StringFog.decrypt("", "");
    public static final String NATIVE_APP_INSTALL_AD_VIEW_CLASS = StringFog.decrypt("", "");
    public static final String NATIVE_CONTENT_AD_VIEW_CLASS = StringFog.decrypt("", "");
    public static final String UNIFIED_NATIVE_AD_VIEW_CLASS = StringFog.decrypt("", "");
    public static final String NATIVE_AD_VIEW_CLASS = StringFog.decrypt("", "");
    public static final String REWARD_ITEM_CLASS = StringFog.decrypt("", "");
    public static final String REWARDED_VIDEO_AD_CLASS = StringFog.decrypt("", "");
    /**
     * Passed by computeName to AdSession.resolveValue together with MobileAds.class and a null
     * third argument.
     */
    public static final String VERSION_FIELD = StringFog.decrypt("", "");

    /**
     * The given name goes straight to AbstractBridge; computeName supplies a separate value.
     */
    public AdMobBridge(String name) {
        super(name);
    }

    @Override
    public String computeName() {
        // Whatever resolveValue returns for that name, null included, is returned unchanged, and
        // nothing here catches its exceptions.
        return AdSession.resolveValue(VERSION_FIELD, MobileAds.class, null);
    }

    @Override
    public final HashMap buildHandlerMap() {
        // A new HashMap filled with new handler objects is built on every call, so maps from
        // separate calls never share a handler instance.
        HashMap map = new HashMap();
        // HashMap.put replaces the value stored under an equal key, so the decrypted keys must all
        // differ for every handler to stay reachable.
        map.put(AD_LISTENER_WRAPPER_FACTORY_KEY, new AdListenerWrapperFactory());
        map.put(AD_MANAGER_LISTENER_SETTER_KEY, new AdManagerListenerSetter());
        map.put(PUBLISHER_AD_LISTENER_SETTER_KEY, new PublisherAdListenerSetter());
        map.put(AD_VIEW_GET_AD_UNIT_ID_KEY, new AdViewGetAdUnitId());
        map.put(AD_VIEW_SIZE_GETTER_KEY, new AdViewSizeGetter());
        map.put(AD_VIEW_VIDEO_CONTROLLER_GETTER_KEY, new AdViewVideoControllerGetter());
        map.put(FULL_SCREEN_CALLBACK_FACTORY_KEY, new FullScreenCallbackFactory());
        map.put(AD_MANAGER_LISTENER_GETTER_KEY, new AdManagerListenerGetter());
        map.put(AD_MANAGER_UNIT_ID_PROVIDER_KEY, new AdManagerUnitIdProvider());
        map.put(APP_OPEN_CALLBACK_FACTORY_KEY, new AppOpenCallbackFactory());
        map.put(APP_OPEN_RESPONSE_RESOLVER_KEY, new AppOpenResponseResolver());
        map.put(AD_LISTENER_EXTRACTOR_KEY, new AdListenerExtractor());
        map.put(PUBLISHER_AD_UNIT_ID_READER_KEY, new PublisherAdUnitIdReader());
        map.put(AD_HEADLINE_EXTRACTOR_KEY, new AdHeadlineExtractor());
        map.put(AD_PRICE_EXTRACTOR_KEY, new AdPriceExtractor());
        map.put(APP_INSTALL_BODY_VIEW_EXTRACTOR_KEY, new AppInstallBodyViewExtractor());
        map.put(CALL_TO_ACTION_VIEW_GETTER_KEY, new CallToActionViewGetter());
        map.put(NATIVE_AD_MEDIA_VIEW_GETTER_KEY, new NativeAdMediaViewGetter());
        map.put(NATIVE_IMAGE_RESOLVER_KEY, new NativeImageResolver());
        map.put(NATIVE_INSTALL_STAR_RATING_GETTER_KEY, new NativeInstallStarRatingGetter());
        map.put(ADVERTISER_VIEW_EXTRACTOR_KEY, new AdvertiserViewExtractor());
        map.put(CALL_TO_ACTION_RESOLVER_KEY, new CallToActionResolver());
        map.put(NATIVE_CONTENT_MEDIA_VIEW_GETTER_KEY, new NativeContentMediaViewGetter());
        map.put(NATIVE_GET_BODY_VIEW_KEY, new NativeGetBodyView());
        map.put(NATIVE_IMAGE_VIEW_RESOLVER_KEY, new NativeImageViewResolver());
        map.put(NATIVE_LOGO_VIEW_FUNCTION_KEY, new NativeLogoViewFunction());
        map.put(UNIFIED_NATIVE_ADVERTISER_VIEW_GETTER_KEY, new UnifiedNativeAdvertiserViewGetter());
        map.put(CALL_TO_ACTION_EXTRACTOR_KEY, new CallToActionExtractor());
        map.put(NATIVE_AD_ICON_GETTER_KEY, new NativeAdIconGetter());
        map.put(NATIVE_BODY_VIEW_EXTRACTOR_KEY, new NativeBodyViewExtractor());
        map.put(UNIFIED_NATIVE_STAR_RATING_GETTER_KEY, new UnifiedNativeStarRatingGetter());
        map.put(UNIFIED_NATIVE_STORE_VIEW_PROVIDER_KEY, new UnifiedNativeStoreViewProvider());
        map.put(BODY_VIEW_GETTER_KEY, new BodyViewGetter());
        map.put(MEDIA_VIEW_FUNCTION_KEY, new MediaViewFunction());
        map.put(NATIVE_AD_HEADLINE_COMMAND_KEY, new NativeAdHeadlineCommand());
        map.put(NATIVE_AD_IMAGE_VIEW_GETTER_KEY, new NativeAdImageViewGetter());
        map.put(NATIVE_STORE_VIEW_GETTER_KEY, new NativeStoreViewGetter());
        map.put(REWARD_AMOUNT_GETTER_KEY, new RewardAmountGetter());
        map.put(REWARD_ITEM_TYPE_READER_KEY, new RewardItemTypeReader());
        map.put(REWARDED_VIDEO_LISTENER_PROVIDER_KEY, new RewardedVideoListenerProvider());
        return map;
    }

    @Override
    public Class findClassByName(String className) {
        // Checks run top to bottom and the first equal name wins. A null className throws
        // NullPointerException because equals is called on it.
        if (className.equals(MOBILE_ADS_CLASS)) {
            // A class literal is resolved when its branch runs, so a name whose class is absent
            // from the app fails here with NoClassDefFoundError.
            return MobileAds.class;
        }
        if (className.equals(AD_LISTENER_CLASS)) {
            return AdListener.class;
        }
        if (className.equals(AD_MANAGER_AD_VIEW_CLASS)) {
            return AdManagerAdView.class;
        }
        if (className.equals(PUBLISHER_AD_VIEW_CLASS)) {
            return PublisherAdView.class;
        }
        if (className.equals(AD_VIEW_CLASS)) {
            return AdView.class;
        }
        if (className.equals(FULL_SCREEN_CONTENT_CALLBACK_CLASS)) {
            return FullScreenContentCallback.class;
        }
        if (className.equals(APP_OPEN_AD_CLASS)) {
            return AppOpenAd.class;
        }
        if (className.equals(NATIVE_APP_INSTALL_AD_VIEW_CLASS)) {
            return NativeAppInstallAdView.class;
        }
        if (className.equals(NATIVE_CONTENT_AD_VIEW_CLASS)) {
            return NativeContentAdView.class;
        }
        if (className.equals(UNIFIED_NATIVE_AD_VIEW_CLASS)) {
            return UnifiedNativeAdView.class;
        }
        if (className.equals(NATIVE_AD_VIEW_CLASS)) {
            return NativeAdView.class;
        }
        if (className.equals(REWARD_ITEM_CLASS)) {
            return RewardItem.class;
        }
        if (className.equals(REWARDED_VIDEO_AD_CLASS)) {
            return RewardedVideoAd.class;
        }
        // Unknown names give null rather than an exception, so callers must handle a null class.
        return null;
    }
}
