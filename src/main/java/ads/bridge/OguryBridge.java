/*
 * Connects the Ogury SDK to the bridge framework. computeName reads the version through
 * AdSession.resolveValue against OguryReward. buildHandlerMap returns two listener-setting
 * handlers. findClassByName resolves five class keys to the SDK's reward, interstitial and
 * rewarded classes and their listeners. All keys are static strings from StringFog.decrypt, fixed
 * at class load.
 */
package ads.bridge;

import ads.core.AdSession;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;
import com.ogury.ad.OguryReward;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;

import java.util.HashMap;

public final class OguryBridge extends AbstractBridge {
    /**
     * The first two keys index the handler table, the *_CLASS keys are matched by findClassByName,
     * and VERSION_FIELD is the name asked for in computeName.
     */
    public static final String OGURY_LISTENER_SETTER_KEY = StringFog.decrypt("", "");
    public static final String OGURY_REWARDED_SET_LISTENER_COMMAND_KEY = StringFog.decrypt("", "");
    public static final String OGURY_REWARD_CLASS = StringFog.decrypt("", "");
    public static final String OGURY_INTERSTITIAL_AD_CLASS = StringFog.decrypt("", "");
    public static final String OGURY_INTERSTITIAL_AD_LISTENER_CLASS = StringFog.decrypt("", "");
    public static final String OGURY_REWARDED_AD_CLASS = StringFog.decrypt("", "");
    public static final String OGURY_REWARDED_AD_LISTENER_CLASS = StringFog.decrypt("", "");
    public static final String VERSION_FIELD = StringFog.decrypt("", "");

    public OguryBridge(String name) {
        super(name);
    }

    /**
     * Any exception from resolveValue reaches the caller unchanged.
     */
    @Override
    public final String computeName() {
        return AdSession.resolveValue(VERSION_FIELD, OguryReward.class, null);
    }

    /**
     * Returns a new two-entry map on every call, with new handler objects each time.
     */
    @Override
    public final HashMap buildHandlerMap() {
        HashMap map = new HashMap();
        map.put(OGURY_LISTENER_SETTER_KEY, new OguryListenerSetter());
        map.put(OGURY_REWARDED_SET_LISTENER_COMMAND_KEY, new OguryRewardedSetListenerCommand());
        return map;
    }

    /**
     * Tests the key against each constant in order, returns the first match, and returns null
     * otherwise. A null key throws.
     */
    @Override
    public final Class findClassByName(String className) {
        if (className.equals(OGURY_REWARD_CLASS)) {
            return OguryReward.class;
        }
        if (className.equals(OGURY_INTERSTITIAL_AD_CLASS)) {
            return OguryInterstitialAd.class;
        }
        if (className.equals(OGURY_INTERSTITIAL_AD_LISTENER_CLASS)) {
            return OguryInterstitialAdListener.class;
        }
        if (className.equals(OGURY_REWARDED_AD_CLASS)) {
            return OguryRewardedAd.class;
        }
        if (className.equals(OGURY_REWARDED_AD_LISTENER_CLASS)) {
            return OguryRewardedAdListener.class;
        }
        return null;
    }
}
