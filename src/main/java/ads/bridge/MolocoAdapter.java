/*
 * Bridges the Moloco SDK into the AbstractBridge framework. computeName reports a value resolved
 * from Moloco's BuildConfig class, buildHandlerMap registers three handlers under fixed keys, and
 * findClassByName maps key strings to Moloco publisher and renderer classes so callers can look
 * types up by name. The key strings are computed once when the class loads, and findClassByName
 * matches against their hash codes, so the constants and that switch must stay in step.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.moloco.sdk.BuildConfig;
import com.moloco.sdk.publisher.AdFormatType;
import com.moloco.sdk.publisher.AdShowListener;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;
import com.moloco.sdk.publisher.FullscreenAd;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MediationInfo;
import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.RewardedInterstitialAd;
import com.moloco.sdk.publisher.RewardedInterstitialAdShowListener;
import com.moloco.sdk.publisher.init.MolocoInitParams;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity;

import ads.core.AdSession;

import java.util.HashMap;

public final class MolocoAdapter extends AbstractBridge {
    /**
     * Keys shared by buildHandlerMap and findClassByName; each case label in findClassByName is
     * the hash code of one of these values, so changing a value without changing its label makes
     * that key resolve to null.
     */
    public static final String KEY_MOLOCO_SDK_PROVIDER = StringFog.decrypt("", "");
    public static final String KEY_MOLOCO_LISTENER_HOOK = StringFog.decrypt("", "");
    public static final String KEY_BANNER_AD_LISTENER_SETTER = StringFog.decrypt("", "");
    public static final String KEY_MOLOCO_INIT_PARAMS = StringFog.decrypt("", "");
    public static final String KEY_MOLOCO = StringFog.decrypt("", "");
    public static final String KEY_MOLOCO_AD = StringFog.decrypt("", "");
    public static final String KEY_AD_FORMAT_TYPE = StringFog.decrypt("", "");
    public static final String KEY_AD_SHOW_LISTENER = StringFog.decrypt("", "");
    /**
     * Each FIRST/SECOND pair is two distinct keys for one class, so either key of a pair finds
     * Banner, MraidActivity, StaticAdActivity or VastActivity.
     */
    public static final String KEY_BANNER_FIRST = StringFog.decrypt("", "");
    public static final String KEY_BANNER_SECOND = StringFog.decrypt("", "");
    public static final String KEY_BANNER_AD_SHOW_LISTENER = StringFog.decrypt("", "");
    public static final String KEY_FULLSCREEN_AD = StringFog.decrypt("", "");
    public static final String KEY_INTERSTITIAL_AD = StringFog.decrypt("", "");
    public static final String KEY_INTERSTITIAL_AD_SHOW_LISTENER = StringFog.decrypt("", "");
    public static final String KEY_MEDIATION_INFO = StringFog.decrypt("", "");
    public static final String KEY_REWARDED_INTERSTITIAL_AD = StringFog.decrypt("", "");
    public static final String KEY_REWARDED_INTERSTITIAL_AD_SHOW_LISTENER = StringFog.decrypt("",
            "");
    public static final String KEY_MRAID_ACTIVITY_FIRST = StringFog.decrypt("", "");
    public static final String KEY_MRAID_ACTIVITY_SECOND = StringFog.decrypt("",
            "");
    public static final String KEY_STATIC_AD_ACTIVITY_FIRST = StringFog.decrypt("", "");
    public static final String KEY_STATIC_AD_ACTIVITY_SECOND = StringFog.decrypt("",
            "");
    public static final String KEY_VAST_ACTIVITY_FIRST = StringFog.decrypt("", "");
    public static final String KEY_VAST_ACTIVITY_SECOND = StringFog.decrypt("",
            "");

    @Override
    public final String computeName() {
        // Any Throwable, including a failed lookup inside resolveValue, is caught and reported as
        // a null name rather than propagating to the bridge.
        try {
            AdSession session = AdManagerHolder.getInstance().session;
            // resolveValue is static, so the session is only used here to force a
            // NullPointerException when none is set, which the catch turns into null.
            session.getClass();
            return AdSession.resolveValue(StringFog.decrypt("", ""), BuildConfig.class, null);
        } catch (Throwable unused) {
            return null;
        }
    }

    @Override // ads.bridge.AbstractBridge
    public final HashMap buildHandlerMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(KEY_MOLOCO_SDK_PROVIDER, new MolocoSdkProvider());
        hashMap.put(KEY_MOLOCO_LISTENER_HOOK, new MolocoListenerHook());
        hashMap.put(KEY_BANNER_AD_LISTENER_SETTER, new BannerAdListenerSetter());
        return hashMap;
    }

    @Override // ads.bridge.AbstractBridge
    public final Class findClassByName(String str) {
        // Two-stage lookup: the first switch maps the string's hash code to an index only after an
        // equals check, since distinct strings can share a hash; the second switch maps the index
        // to a class. For example, a string whose hash equals KEY_MOLOCO's label but which differs
        // from KEY_MOLOCO gets index -1 and the method returns null.
        int index;
        // str must be non-null, since hashCode is called on it directly.
        switch (str.hashCode()) {
            case -1984684559:
                index = str.equals(KEY_MOLOCO) ? 1 : -1;
                break;
            case -1940439161:
                index = str.equals(KEY_MOLOCO_INIT_PARAMS) ? 0 : -1;
                break;
            case -1921270373:
                index = str.equals(KEY_VAST_ACTIVITY_FIRST) ? 18 : -1;
                break;
            case -1483746188:
                index = str.equals(KEY_AD_FORMAT_TYPE) ? 3 : -1;
                break;
            case -1473265726:
                index = str.equals(KEY_BANNER_SECOND) ? 6 : -1;
                break;
            case -1435839138:
                index = str.equals(KEY_FULLSCREEN_AD) ? 8 : -1;
                break;
            case -1413560652:
                index = str.equals(KEY_AD_SHOW_LISTENER) ? 4 : -1;
                break;
            case -1323289850:
                index = str.equals(KEY_STATIC_AD_ACTIVITY_SECOND) ? 17 : -1;
                break;
            case -789262976:
                index = str.equals(KEY_STATIC_AD_ACTIVITY_FIRST) ? 16 : -1;
                break;
            case -671875674:
                index = str.equals(KEY_MEDIATION_INFO) ? 11 : -1;
                break;
            case -556413696:
                index = str.equals(KEY_INTERSTITIAL_AD_SHOW_LISTENER) ? 10 : -1;
                break;
            case -543102915:
                index = str.equals(KEY_REWARDED_INTERSTITIAL_AD) ? 12 : -1;
                break;
            case -517600968:
                index = str.equals(KEY_MRAID_ACTIVITY_SECOND) ? 15 : -1;
                break;
            case -316379660:
                index = str.equals(KEY_MOLOCO_AD) ? 2 : -1;
                break;
            case 320151695:
                index = str.equals(KEY_INTERSTITIAL_AD) ? 9 : -1;
                break;
            case 664452134:
                index = str.equals(KEY_VAST_ACTIVITY_SECOND) ? 19 : -1;
                break;
            case 704479150:
                index = str.equals(KEY_REWARDED_INTERSTITIAL_AD_SHOW_LISTENER) ? 13 : -1;
                break;
            case 1395486086:
                index = str.equals(KEY_MRAID_ACTIVITY_FIRST) ? 14 : -1;
                break;
            case 1928690944:
                index = str.equals(KEY_BANNER_AD_SHOW_LISTENER) ? 7 : -1;
                break;
            case 1982491468:
                index = str.equals(KEY_BANNER_FIRST) ? 5 : -1;
                break;
            // Any hash code without a case, such as one from an unknown key, leaves index -1.
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                return MolocoInitParams.class;
            case 1:
                return Moloco.class;
            case 2:
                return MolocoAd.class;
            case 3:
                return AdFormatType.class;
            case 4:
                return AdShowListener.class;
            // Cases 5 and 6 share a class, as do 14 and 15, 16 and 17, and 18 and 19, because each
            // FIRST/SECOND key pair names one type.
            case 5:
            case 6:
                return Banner.class;
            case 7:
                return BannerAdShowListener.class;
            case 8:
                return FullscreenAd.class;
            case 9:
                return InterstitialAd.class;
            case 10:
                return InterstitialAdShowListener.class;
            case 11:
                return MediationInfo.class;
            case 12:
                return RewardedInterstitialAd.class;
            case 13:
                return RewardedInterstitialAdShowListener.class;
            case 14:
            case 15:
                return MraidActivity.class;
            case 16:
            case 17:
                return StaticAdActivity.class;
            case 18:
            case 19:
                return VastActivity.class;
            // Index -1 ends here, so an unknown or mismatched name yields null instead of an
            // exception.
            default:
                return null;
        }
    }

    /**
     * The name is passed unchanged to AbstractBridge.
     */
    public MolocoAdapter(String str) {
        super(str);
    }
}
