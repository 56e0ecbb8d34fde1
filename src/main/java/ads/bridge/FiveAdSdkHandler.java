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
public final class FiveAdSdkHandler extends AbstractBridge {
    public static final String adActivityKeyD;
    public static final String adActivityKeyE;
    public static final String adKeyG;
    public static final String adKeyH;
    public static final String adKeyI;
    public static final String adKeyJ;
    public static final String adKeyK;
    public static final String adKeyL;
    public static final String adKeyM;
    public static final String adKeyN;
    public static final String adKeyO;
    public static final String adKeyP;
    public static final String fiveAdKey;
    public static final String creativeTypeClassKey;
    public static final String customLayoutKeyT;
    public static final String customLayoutKeyU;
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
        fiveAdKey = StringFog.decrypt("", "");
        adKeyG = StringFog.decrypt("", "");
        adKeyH = StringFog.decrypt("", "");
        adKeyI = StringFog.decrypt("", "");
        adKeyJ = StringFog.decrypt("", "");
        adKeyK = StringFog.decrypt("", "");
        adKeyL = StringFog.decrypt("", "");
        adKeyM = StringFog.decrypt("", "");
        adKeyN = StringFog.decrypt("",
                "");
        adKeyO = StringFog.decrypt("", "");
        adKeyP = StringFog.decrypt("", "");
        fiveAdClassKey = StringFog.decrypt("", "");
        creativeTypeClassKey = StringFog.decrypt("", "");
        fiveAdConfigClassKey = StringFog.decrypt("", "");
        customLayoutKeyT = StringFog.decrypt("", "");
        customLayoutKeyU = StringFog.decrypt("",
                "");
        fiveAdFormatClassKey = StringFog.decrypt("", "");
        fiveAdInterfaceClassKey = StringFog.decrypt("", "");
        fiveAdInterstitialClassKey = StringFog.decrypt("", "");
        fiveAdListenerClassKey = StringFog.decrypt("", "");
        fiveAdVideoRewardClassKey = StringFog.decrypt("", "");
        fiveAdStateClassKey = StringFog.decrypt("", "");
        fiveAdLoadListenerClassKey = StringFog.decrypt("", "");
        viewEventListenerClassKey = StringFog.decrypt("", "");
        adActivityKeyD = StringFog.decrypt("", "");
        adActivityKeyE = StringFog.decrypt("", "");
        interstitialEventListenerClassKey = StringFog.decrypt("",
                "");
        videoRewardEventListenerClassKey = StringFog.decrypt("", "");
    }

    public FiveAdSdkHandler(String name) {
        super(name);
    }

    @Override
    public final HashMap buildHandlerMap() {
        HashMap map = new HashMap();
        map.put(fiveAdKey, new FiveAdAppIdGetter());
        map.put(adKeyG, new FiveAdSlotIdGetter());
        map.put(adKeyH, new AdTagResolver());
        map.put(adKeyI, new CreativeTypeExtractor());
        map.put(adKeyJ, new AdParameterGetter());
        map.put(adKeyK, new ListenerGetter());
        map.put(adKeyL, new FiveAdSetListenerCommand());
        map.put(adKeyM, new FiveAdStateGetter());
        map.put(adKeyN, new AdvertiserNameFunction());
        map.put(adKeyO, new LoadListenerSetter());
        map.put(adKeyP, new FiveAdSetViewEventListener());
        return map;
    }

    @Override
    public final String computeName() {
        return FiveAd.getSdkSemanticVersion();
    }

    @Override
    public final Class findClassByName(String name) {
        switch (name.hashCode()) {
            case -1836618638:
                if (name.equals(adActivityKeyD)) {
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
            case -735613671:
                if (name.equals(adActivityKeyE)) {
                    return AdActivity.class;
                }
                break;
            case -624329424:
                if (name.equals(customLayoutKeyT)) {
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
                if (name.equals(customLayoutKeyU)) {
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
        return null;
    }
}
