/*
 * Connects the myTarget SDK to the bridge framework. computeName reads the SDK version.
 * buildHandlerMap offers a single reward-type handler. findClassByName maps key strings to
 * myTarget classes and their nested listener and size types. The keys are blank static finals
 * assigned in the static block at class load, so they are set before any instance method runs.
 * findClassByName switches on the key's hashCode before checking equality, so each case number is
 * tied to the text of the key it tests.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;
import com.my.target.ads.Reward;
import com.my.target.ads.RewardedAd;
import com.my.target.common.BaseAd;
import com.my.target.common.CustomParams;
import com.my.target.common.MyTargetActivity;
import com.my.target.common.MyTargetConfig;
import com.my.target.common.MyTargetManager;
import com.my.target.common.MyTargetVersion;
import com.my.target.common.models.AudioData;
import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

import java.lang.reflect.Field;
import java.util.HashMap;

import ads.core.AdSession;

public final class MyTargetBridge extends AbstractBridge {

    /**
     * Keys accepted by findClassByName, plus REWARD_TYPE_RESOLVER_KEY for the handler table. All
     * of them are assigned in the static block below.
     */
    public static final String VERSION_KEY;
    public static final String CONFIG_KEY;
    public static final String MANAGER_KEY;
    public static final String INTERSTITIAL_KEY;
    public static final String INTERSTITIAL_LISTENER_KEY;
    public static final String INTERSTITIAL_BASE_KEY;

    public static final String VIEW_LISTENER_KEY;

    public static final String VIEW_KEY;
    public static final String ACTIVITY_KEY;
    public static final String BASE_AD_KEY;
    public static final String REWARD_TYPE_RESOLVER_KEY;
    public static final String VIDEO_DATA_KEY;
    public static final String IMAGE_DATA_KEY;
    public static final String REWARDED_LISTENER_KEY;

    public static final String REWARDED_AD_KEY;
    public static final String AUDIO_DATA_KEY;
    public static final String ACTIVITY_ALT_KEY;
    public static final String REWARD_KEY;
    public static final String CUSTOM_PARAMS_KEY;
    public static final String ENGINE_KEY;
    public static final String AD_SIZE_KEY;

    /**
     * First reads a declared field of MyTargetVersion by reflection, passing null as the owner, so
     * the field is read as a static value. Any exception there, such as a missing field, refused
     * access or a non-String value, falls back to the shared session's resolveValue under another
     * name. If that also throws, the result is null instead of an exception.
     */
    @Override
    public final String computeName() {
        try {
            final Field f = MyTargetVersion.class.getDeclaredField(StringFog.decrypt("", ""));
            return (String) f.get(null);
        } catch (Exception e) {
            try {
                final AdSession session = AdManagerHolder.getInstance().session;
                return session.resolveValue(StringFog.decrypt("", ""), MyTargetVersion.class, null);
            } catch (Exception e2) {
                return null;
            }
        }

    }

    /**
     * Returns a new map on each call, holding only the reward-type handler.
     */
    @Override
    public final HashMap buildHandlerMap() {
        final HashMap m = new HashMap();
        m.put(REWARD_TYPE_RESOLVER_KEY, new RewardTypeResolver());
        return m;
    }

   /**
    * Returns null for an unknown key. It also returns null for a key whose hash matches a case but
    * whose text differs. A null key throws, because hashCode is called on it.
    */
   @Override
    public final Class findClassByName(String id) {
        Object type = null;
        // Keys are matched by the hash of their decoded value first
        switch (id.hashCode()) {
            // Each case number must equal the hashCode of the key tested inside that case. If a
            // key's text changes and its number does not, lookups for that key return null.
            case 2040577055:
                if (id.equals(CONFIG_KEY)) {
                    type = MyTargetConfig.class;
                }
                break;
            case -1282477456:
                if (id.equals(MANAGER_KEY)) {
                    type = MyTargetManager.class;
                }
                break;
            case -1766129765:
                if (id.equals(VERSION_KEY)) {
                    type = MyTargetVersion.class;
                }
                break;
            case 1413638316:
                if (id.equals(ACTIVITY_KEY)) {
                    type = MyTargetActivity.class;
                }
                break;
            // ACTIVITY_KEY and ACTIVITY_ALT_KEY are separate keys that both yield
            // MyTargetActivity.
            case 544598087:
                if (id.equals(ACTIVITY_ALT_KEY)) {
                    type = MyTargetActivity.class;
                }
                break;
            case 487251537:
                if (id.equals(ENGINE_KEY)) {
                    type = MyTargetActivity.ActivityEngine.class;
                }
                break;
            case 1982630644:
                if (id.equals(BASE_AD_KEY)) {
                    type = BaseAd.class;
                }
                break;
            case -958537051:
                if (id.equals(VIDEO_DATA_KEY)) {
                    type = VideoData.class;
                }
                break;
            case 1125320581:
                if (id.equals(IMAGE_DATA_KEY)) {
                    type = ImageData.class;
                }
                break;
            case -2103294848:
                if (id.equals(AUDIO_DATA_KEY)) {
                    type = AudioData.class;
                }
                break;
            case 421929408:
                if (id.equals(INTERSTITIAL_BASE_KEY)) {
                    type = BaseInterstitialAd.class;
                }
                break;
            case 320151695:
                if (id.equals(INTERSTITIAL_KEY)) {
                    type = InterstitialAd.class;
                }
                break;
            case -498709917:
                if (id.equals(INTERSTITIAL_LISTENER_KEY)) {
                    type = InterstitialAd.InterstitialAdListener.class;
                }
                break;
            case -1850459313:
                if (id.equals(REWARD_KEY)) {
                    type = Reward.class;
                }
                break;
            case -609786639:
                if (id.equals(REWARDED_AD_KEY)) {
                    type = RewardedAd.class;
                }
                break;
            case -393802555:
                if (id.equals(REWARDED_LISTENER_KEY)) {
                    type = RewardedAd.RewardedAdListener.class;
                }
                break;
            case 448638071:
                if (id.equals(CUSTOM_PARAMS_KEY)) {
                    type = CustomParams.class;
                }
                break;
            case 1146816194:
                if (id.equals(VIEW_KEY)) {
                    type = MyTargetView.class;
                }
                break;
            case 1955824356:
                if (id.equals(AD_SIZE_KEY)) {
                    type = MyTargetView.AdSize.class;
                }
                break;
            case 65555862:
                if (id.equals(VIEW_LISTENER_KEY)) {
                    type = MyTargetView.MyTargetViewListener.class;
                }
                break;
            default:
                break;
        }
        return ((Class) type);
    }

    static {
        // Every blank final above must be assigned exactly once in this block. Leaving one out is
        // a compile error.
        VERSION_KEY = StringFog.decrypt("", "");

        CONFIG_KEY = StringFog.decrypt("", "");

        MANAGER_KEY = StringFog.decrypt("", "");

        INTERSTITIAL_KEY = StringFog.decrypt("", "");

        INTERSTITIAL_LISTENER_KEY = StringFog.decrypt("", "");

        INTERSTITIAL_BASE_KEY = StringFog.decrypt("", "");

        VIEW_LISTENER_KEY = StringFog.decrypt("", "");

        VIEW_KEY = StringFog.decrypt("", "");

        ACTIVITY_KEY = StringFog.decrypt("", "");

        BASE_AD_KEY = StringFog.decrypt("", "");

        REWARD_TYPE_RESOLVER_KEY = StringFog.decrypt("", "");

        VIDEO_DATA_KEY = StringFog.decrypt("", "");

        IMAGE_DATA_KEY = StringFog.decrypt("", "");

        REWARDED_LISTENER_KEY = StringFog.decrypt("", "");

        REWARDED_AD_KEY = StringFog.decrypt("", "");

        AUDIO_DATA_KEY = StringFog.decrypt("", "");

        ACTIVITY_ALT_KEY = StringFog.decrypt("", "");

        REWARD_KEY = StringFog.decrypt("", "");

        CUSTOM_PARAMS_KEY = StringFog.decrypt("", "");

        ENGINE_KEY = StringFog.decrypt("", "");

        AD_SIZE_KEY = StringFog.decrypt("", "");

    }

    public MyTargetBridge(String s) {
        super(s);
    }
}
