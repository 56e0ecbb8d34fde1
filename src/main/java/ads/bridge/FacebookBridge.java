/*
 * Bridge for the Facebook Audience Network SDK. computeName reads a String field of AdSdkVersion
 * through the tracker. It falls back to a value of BuildConfig resolved through the session, and
 * returns null when every attempt throws. buildHandlerMap registers nine invokers under script
 * keys; two are FacebookBridgeInvoker wrappers that proxy the interstitial and rewarded listeners
 * with this bridge, and one is a ComponentFactory also bound to this bridge. findClassByName turns
 * a script's class key into an Audience Network class, into ViewReferenceMap, or into a class
 * loaded by name.
 */
package ads.bridge;

import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import ads.core.AdSession;

/**
 * FacebookNetworkInfo.createAdapter builds a new one of these on each call.
 */
public final class FacebookBridge extends AbstractBridge {
    /**
     * Keys under which buildHandlerMap registers its invokers.
     */
    public static final String keyAdViewPlacementId = StringFog.decrypt("", "");
    public static final String keyAdPlacementId = StringFog.decrypt("", "");
    public static final String keySetAdViewListener = StringFog.decrypt("", "");
    public static final String keyInterstitialListener = StringFog.decrypt("", "");
    public static final String keyRewardedListener = StringFog.decrypt("", "");
    public static final String keySetInterstitialListener = StringFog.decrypt("", "");
    public static final String keyDynamicLoader = StringFog.decrypt("", "");
    public static final String keyAdapterPlacementType = StringFog.decrypt("", "");
    public static final String keyObserveViewMap = StringFog.decrypt("", "");
    /**
     * Class keys that findClassByName accepts. The hashCode of each key string must equal the
     * matching case constant in its first switch.
     */
    public static final String keyAdBase = StringFog.decrypt("", "");
    public static final String keyAdAdapter = StringFog.decrypt("", "");
    public static final String keyAdError = StringFog.decrypt("", "");
    public static final String keyAdListener = StringFog.decrypt("", "");
    public static final String keyAdView = StringFog.decrypt("", "");
    public static final String keyAdViewAlt = StringFog.decrypt("", "");
    public static final String keyPlacementType = StringFog.decrypt("", "");
    public static final String keyDisplayController = StringFog.decrypt("", "");
    public static final String keyActivity = StringFog.decrypt("", "");
    public static final String keyActivityAlt = StringFog.decrypt("", "");
    public static final String keyInterstitialAdListener = StringFog.decrypt("", "");
    public static final String keyInterstitialAd = StringFog.decrypt("", "");
    public static final String keyRewardedAdListener = StringFog.decrypt("", "");
    public static final String keyRewardedAd = StringFog.decrypt("", "");
    public static final String keyLoaderFactory = StringFog.decrypt("", "");
    public static final String keyNativeAdBase = StringFog.decrypt("", "");
    public static final String keyNativeBannerAd = StringFog.decrypt("", "");
    public static final String keyNativeAd = StringFog.decrypt("", "");
    public static final String keyNativeAdView = StringFog.decrypt("", "");
    public static final String keyNativeAdListener = StringFog.decrypt("", "");
    public static final String keyProgressView = StringFog.decrypt("", "");
    public static final String keyViewReferenceMap = StringFog.decrypt("", "");
    /**
     * Class key for the one type that findClassByName loads with Class.forName instead of
     * referencing the class directly.
     */
    public static final String keyClassName = StringFog.decrypt("", "");

    public FacebookBridge(String name) {
        super(name);
    }

    // Retries the field lookup once before falling back to BuildConfig.
    @Override
    public final String computeName() {
        try {
            // Reads the String-typed field of AdSdkVersion that the tracker finds. get(null) works
            // only for a static field. Any exception, including a failed cast, moves on to the
            // next attempt.
            return (String) AdManagerHolder.getInstance().tracker.findFieldOfType(AdSdkVersion.class, String.class).get(null);
        } catch (Throwable e) {
            try {
                return (String) AdManagerHolder.getInstance().tracker.findFieldOfType(AdSdkVersion.class, String.class).get(null);
            } catch (Throwable e1) {
                try {
                    // Last resort: resolve a named value on BuildConfig through the session.
                    AdSession session = AdManagerHolder.getInstance().session;
                    return session.resolveValue(StringFog.decrypt("", ""), BuildConfig.class, null);
                } catch (Throwable e2) {
                    // Null is the result when all three attempts throw, so callers must accept a
                    // null name.
                    return null;
                }
            }
        }
    }

    @Override
    public final HashMap buildHandlerMap() {
        // Built anew on each call: nine entries, each with a new invoker instance.
        HashMap map = new HashMap<>();
        map.put(keyAdViewPlacementId, new FacebookPlacementIdGetter());
        map.put(keyAdPlacementId, new PlacementIdFunction());
        map.put(keySetAdViewListener, new SetAdViewListenerFunction());
        // Mode 1 wraps an InterstitialAdListener and mode 0 a RewardedVideoAdListener. Both
        // receive this bridge, so the proxied callbacks are reported through it.
        map.put(keyInterstitialListener, new FacebookBridgeInvoker(this, 1));
        map.put(keyRewardedListener, new FacebookBridgeInvoker(this, 0));
        // AdListenerSetter, like most entries here, is constructed without arguments. Only the two
        // listener wrappers and the ComponentFactory receive the bridge.
        map.put(keySetInterstitialListener, new AdListenerSetter());
        map.put(keyDynamicLoader, new DynamicLoaderExtractor());
        map.put(keyAdapterPlacementType, new FacebookPlacementGetter());
        map.put(keyObserveViewMap, new ComponentFactory(this, 1));
        return map;
    }

    /**
     * Two-step lookup. The first switch narrows by hashCode and confirms with equals to pick an
     * index; the second switch maps that index to a class.
     */
    @Override
    public final Class findClassByName(String className) {
        // -1 means no match, and it falls through to the default null.
        byte index = -1;
        // A null className throws NullPointerException here. If a hash matches a case but the
        // string differs from that case's key, the index stays -1. A key's text and its case
        // constant must therefore change together.
        switch(className.hashCode()) {
        // For example, a className whose hashCode is 2115 is compared only with keyAdBase; if
        // equal, it selects index 0 and com.facebook.ads.Ad.
        case -2107186802:
            if (className.equals(keyNativeAdListener)) {
                index = 19;
            }
            break;
        case -1585374524:
            if (className.equals(keyRewardedAdListener)) {
                index = 10;
            }
            break;
        case -1513928064:
            if (className.equals(keyActivityAlt)) {
                index = 13;
            }
            break;
        case -1256969519:
            if (className.equals(keyProgressView)) {
                index = 20;
            }
            break;
        case -501313640:
            if (className.equals(keyLoaderFactory)) {
                index = 14;
            }
            break;
        case -498709917:
            if (className.equals(keyInterstitialAdListener)) {
                index = 8;
            }
            break;
        case -105717264:
            if (className.equals(keyRewardedAd)) {
                index = 11;
            }
            break;
        case 2115:
            if (className.equals(keyAdBase)) {
                index = 0;
            }
            break;
        case 289409084:
            if (className.equals(keyPlacementType)) {
                index = 6;
            }
            break;
        case 320151695:
            if (className.equals(keyInterstitialAd)) {
                index = 9;
            }
            break;
        case 435867927:
            if (className.equals(keyClassName)) {
                index = 22;
            }
            break;
        case 488344453:
            if (className.equals(keyAdError)) {
                index = 2;
            }
            break;
        case 535330969:
            if (className.equals(keyActivity)) {
                index = 12;
            }
            break;
        case 553704929:
            if (className.equals(keyDisplayController)) {
                index = 7;
            }
            break;
        case 1165508119:
            if (className.equals(keyAdListener)) {
                index = 3;
            }
            break;
        case 1237162638:
            if (className.equals(keyViewReferenceMap)) {
                index = 21;
            }
            break;
        case 1476063628:
            if (className.equals(keyAdAdapter)) {
                index = 1;
            }
            break;
        case 1838933446:
            if (className.equals(keyNativeBannerAd)) {
                index = 16;
            }
            break;
        case 1908493505:
            if (className.equals(keyAdViewAlt)) {
                index = 5;
            }
            break;
        case 1955913096:
            if (className.equals(keyAdView)) {
                index = 4;
            }
            break;
        case 2035065003:
            if (className.equals(keyNativeAdBase)) {
                index = 15;
            }
            break;
        case 2035668095:
            if (className.equals(keyNativeAdView)) {
                index = 18;
            }
            break;
        case 2110329530:
            if (className.equals(keyNativeAd)) {
                // The last case needs no break because the switch ends here.
                index = 17;
            }
        }

        // Indices 4 and 5 both give AdView, and 12 and 13 both give AudienceNetworkActivity, so
        // two different keys can name the same class.
        switch(index) {
        case 0:
            return com.facebook.ads.Ad.class;
        case 1:
            return AdAdapter.class;
        case 2:
            return AdError.class;
        case 3:
            return AdListener.class;
        case 4:
        case 5:
            return AdView.class;
        case 6:
            return AdPlacementType.class;
        case 7:
            return DisplayAdController.class;
        case 8:
            return InterstitialAdListener.class;
        case 9:
            return InterstitialAd.class;
        case 10:
            return RewardedVideoAdListener.class;
        case 11:
            return RewardedVideoAd.class;
        case 12:
        case 13:
            return AudienceNetworkActivity.class;
        case 14:
            return DynamicLoaderFactory.class;
        case 15:
            return NativeAdBase.class;
        case 16:
            return NativeBannerAd.class;
        case 17:
            return NativeAd.class;
        case 18:
            return NativeAdView.class;
        case 19:
            return NativeAdListener.class;
        case 20:
            return CircularProgressView.class;
        case 21:
            // ViewReferenceMap belongs to this package, not to the Audience Network SDK.
            return ViewReferenceMap.class;
        case 22: {
            int mode = ReflectiveLoader.MODE_DEFAULT;
            String name = StringFog.decrypt("", "");
            String tag = ReflectionUtils.TAG;
            // Loaded by name; a missing class yields null.
            try {
                // Class.forName uses this class's loader and initializes the class when it is
                // first loaded.
                return Class.forName(name);
            } catch (Throwable e) {
                return null;
            }
        }
        // Any key not matched above returns null, meaning this bridge cannot supply the class.
        default:
            return null;
        }
    }
}
