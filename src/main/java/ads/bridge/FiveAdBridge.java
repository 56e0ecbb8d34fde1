/*
 * Connects scripts to the FiveAd SDK through two lookups keyed by strings decrypted at class load.
 * buildHandlerMap ties eleven keys to invoker objects that scripts reach by name, findClassByName
 * turns seventeen class keys into SDK Class objects, and computeName reports the SDK's semantic
 * version. All keys are static finals set in the static initializer, so both lookups see their
 * final values before any instance exists.
 */
package ads.bridge;

import com.five_corp.ad.AdActivity;
import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdInterstitialEventListener;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdVideoRewardEventListener;
import com.five_corp.ad.FiveAdViewEventListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

// Exposes FiveAd SDK handlers and classes by key.
public final class FiveAdBridge extends AbstractBridge {
    /**
     * Keys shared by buildHandlerMap and findClassByName; none is given a value where it is
     * declared, so Java requires each to be assigned exactly once in the static block below.
     */
    public static final String adActivityClassKey;
    public static final String adActivityClassAltKey;
    public static final String slotIdKey;
    public static final String adTagKey;
    public static final String creativeTypeKey;
    public static final String adParameterKey;
    public static final String listenerKey;
    public static final String setListenerKey;
    public static final String stateKey;
    public static final String advertiserNameKey;
    public static final String setLoadListenerKey;
    public static final String setViewEventListenerKey;
    public static final String appIdKey;
    public static final String creativeTypeClassKey;
    public static final String customLayoutClassKey;
    public static final String customLayoutClassAltKey;
    public static final String fiveAdClassKey;
    public static final String fiveAdConfigClassKey;
    public static final String fiveAdFormatClassKey;
    public static final String fiveAdInterfaceClassKey;
    public static final String fiveAdInterstitialClassKey;
    public static final String fiveAdListenerClassKey;
    public static final String fiveAdLoadListenerClassKey;
    public static final String fiveAdStateClassKey;
    public static final String fiveAdVideoRewardClassKey;
    public static final String interstitialEventListenerClassKey;
    public static final String videoRewardEventListenerClassKey;
    public static final String viewEventListenerClassKey;

    static {
        // The first eleven assignments are the handler keys used by buildHandlerMap; no key is
        // computed from another, so their order here carries no meaning.
        appIdKey = StringFog.decrypt("", "");
        slotIdKey = StringFog.decrypt("", "");
        adTagKey = StringFog.decrypt("", "");
        creativeTypeKey = StringFog.decrypt("", "");
        adParameterKey = StringFog.decrypt("", "");
        listenerKey = StringFog.decrypt("", "");
        setListenerKey = StringFog.decrypt("", "");
        stateKey = StringFog.decrypt("", "");
        advertiserNameKey = StringFog.decrypt("",
                "");
        setLoadListenerKey = StringFog.decrypt("", "");
        setViewEventListenerKey = StringFog.decrypt("", "");
        // From here on the keys name SDK classes and are matched only in findClassByName; if a
        // key's decrypted text changes, its hash constant in that switch has to change with it.
        fiveAdClassKey = StringFog.decrypt("", "");
        creativeTypeClassKey = StringFog.decrypt("", "");
        fiveAdConfigClassKey = StringFog.decrypt("", "");
        customLayoutClassKey = StringFog.decrypt("", "");
        customLayoutClassAltKey = StringFog.decrypt("",
                "");
        fiveAdFormatClassKey = StringFog.decrypt("", "");
        fiveAdInterfaceClassKey = StringFog.decrypt("", "");
        fiveAdInterstitialClassKey = StringFog.decrypt("", "");
        fiveAdListenerClassKey = StringFog.decrypt("", "");
        fiveAdVideoRewardClassKey = StringFog.decrypt("", "");
        fiveAdStateClassKey = StringFog.decrypt("", "");
        fiveAdLoadListenerClassKey = StringFog.decrypt("", "");
        viewEventListenerClassKey = StringFog.decrypt("", "");
        adActivityClassKey = StringFog.decrypt("", "");
        adActivityClassAltKey = StringFog.decrypt("", "");
        interstitialEventListenerClassKey = StringFog.decrypt("",
                "");
        videoRewardEventListenerClassKey = StringFog.decrypt("", "");
    }

    public FiveAdBridge(String name) {
        super(name);
    }

    /**
     * Builds a new map with fresh invoker instances on every call, so callers never share handler
     * objects through it; if two handler keys decrypted to the same text, the later put would
     * silently replace the earlier handler.
     */
    @Override
    public final HashMap buildHandlerMap() {
        HashMap map = new HashMap();
        map.put(appIdKey, new FiveAdAppIdGetter());
        map.put(slotIdKey, new FiveAdSlotIdGetter());
        map.put(adTagKey, new AdTagResolver());
        map.put(creativeTypeKey, new CreativeTypeExtractor());
        map.put(adParameterKey, new AdParameterGetter());
        map.put(listenerKey, new ListenerGetter());
        map.put(setListenerKey, new FiveAdSetListenerCommand());
        map.put(stateKey, new FiveAdStateGetter());
        map.put(advertiserNameKey, new AdvertiserNameFunction());
        map.put(setLoadListenerKey, new LoadListenerSetter());
        map.put(setViewEventListenerKey, new FiveAdSetViewEventListener());
        return map;
    }

    /**
     * Returns the version string from FiveAd.getSdkSemanticVersion rather than any stored name.
     */
    @Override
    public final String computeName() {
        return FiveAd.getSdkSemanticVersion();
    }

    /**
     * Maps a class key to its FiveAd SDK class, or null for any unknown key. The switch first
     * picks a case by String.hashCode and then confirms with equals, so a different string that
     * happens to share a hash reaches the break and yields null. A null name throws
     * NullPointerException from hashCode.
     */
    @Override
    public final Class findClassByName(String name) {
        switch (name.hashCode()) {
            // Each case constant must equal the hashCode of the key compared beneath it; if the
            // two drift apart, that key never matches and the method returns null for it.
            case -1836618638:
                if (name.equals(adActivityClassKey)) {
                    return AdActivity.class;
                }
                break;
            case -1782131271:
                if (name.equals(videoRewardEventListenerClassKey)) {
                    return FiveAdVideoRewardEventListener.class;
                }
                break;
            case -962125644:
                if (name.equals(viewEventListenerClassKey)) {
                    return FiveAdViewEventListener.class;
                }
                break;
            case -939888073:
                if (name.equals(fiveAdConfigClassKey)) {
                    return FiveAdConfig.class;
                }
                break;
            case -853874964:
                if (name.equals(fiveAdFormatClassKey)) {
                    return FiveAdFormat.class;
                }
                break;
            // Two distinct keys lead to AdActivity, here and in the first case; in the same way
            // customLayoutClassKey and customLayoutClassAltKey both lead to FiveAdCustomLayout.
            case -735613671:
                if (name.equals(adActivityClassAltKey)) {
                    return AdActivity.class;
                }
                break;
            case -624329424:
                if (name.equals(customLayoutClassKey)) {
                    return FiveAdCustomLayout.class;
                }
                break;
            case -295916403:
                if (name.equals(interstitialEventListenerClassKey)) {
                    return FiveAdInterstitialEventListener.class;
                }
                break;
            case -189625759:
                if (name.equals(fiveAdInterstitialClassKey)) {
                    return FiveAdInterstitial.class;
                }
                break;
            case -6611420:
                if (name.equals(fiveAdInterfaceClassKey)) {
                    return FiveAdInterface.class;
                }
                break;
            case 636996201:
                if (name.equals(fiveAdListenerClassKey)) {
                    return FiveAdListener.class;
                }
                break;
            case 890103511:
                if (name.equals(customLayoutClassAltKey)) {
                    return FiveAdCustomLayout.class;
                }
                break;
            case 1252059573:
                if (name.equals(fiveAdVideoRewardClassKey)) {
                    return FiveAdVideoReward.class;
                }
                break;
            case 1508614908:
                if (name.equals(fiveAdStateClassKey)) {
                    return FiveAdState.class;
                }
                break;
            case 1835584239:
                if (name.equals(fiveAdLoadListenerClassKey)) {
                    return FiveAdLoadListener.class;
                }
                break;
            case 1942443945:
                if (name.equals(creativeTypeClassKey)) {
                    return CreativeType.class;
                }
                break;
            case 2104624789:
                if (name.equals(fiveAdClassKey)) {
                    return FiveAd.class;
                }
                break;
        }
        // Reached by every key whose hash has no case, and by a hash match whose equals check
        // failed.
        return null;
    }
}
