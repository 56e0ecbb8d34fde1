/*
 * Connects the Mintegral SDK to the bridge framework in three steps. computeName gets the SDK
 * version from AdSession.resolveValue. buildHandlerMap returns nine named handlers.
 * findClassByName maps four class keys to SDK classes. Every key is a static string from
 * StringFog.decrypt, fixed at class initialization. No instance state is kept beyond what the
 * superclass holds.
 */
package ads.bridge;

import ads.core.AdSession;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import java.util.HashMap;

public final class MintegralAdapter extends AbstractBridge {
    /**
     * The keys down to MTG_GET_CAMPAIGN_KEY index the handler table. The *_CLASS keys are matched
     * by findClassByName. VERSION_FIELD is the name computeName asks for.
     */
    public static final String CAMPAIGN_AD_TYPE_READER_KEY = StringFog.decrypt("", "");
    public static final String CAMPAIGN_ADV_ID_GETTER_KEY = StringFog.decrypt("", "");
    public static final String CAMPAIGN_CLICK_URL_GETTER_KEY = StringFog.decrypt("", "");
    public static final String MINTEGRAL_CAMPAIGN_ID_GETTER_KEY = StringFog.decrypt("", "");
    public static final String CAMPAIGN_IMAGE_URL_GETTER_KEY = StringFog.decrypt("", "");
    public static final String LINK_TYPE_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_VIDEO_TRACKING_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String M_INTEGRAL_GET_SDK_KEY = StringFog.decrypt("", "");
    public static final String MTG_GET_CAMPAIGN_KEY = StringFog.decrypt("", "");
    public static final String M_INTEGRAL_SDK_CLASS = StringFog.decrypt("", "");
    public static final String CAMPAIGN_EX_CLASS = StringFog.decrypt("", "");
    public static final String M_INTEGRAL_SDK_FACTORY_CLASS = StringFog.decrypt("", "");
    public static final String MTG_REWARD_VIDEO_ACTIVITY_CLASS = StringFog.decrypt("", "");
    public static final String VERSION_FIELD = StringFog.decrypt("", "");

    public MintegralAdapter(String name) {
        super(name);
    }

    /**
     * Passes VERSION_FIELD, MIntegralSDK and null to AdSession.resolveValue and returns its result
     * untouched. Any exception from that call reaches the caller.
     */
    @Override
    public final String computeName() {
        return AdSession.resolveValue(VERSION_FIELD, MIntegralSDK.class, null);
    }

    /**
     * Returns a new map with one new handler per key on every call. Equal keys would let a later
     * handler replace an earlier one.
     */
    @Override
    public final HashMap buildHandlerMap() {
        HashMap map = new HashMap();
        map.put(CAMPAIGN_AD_TYPE_READER_KEY, new CampaignAdTypeReader());
        map.put(CAMPAIGN_ADV_ID_GETTER_KEY, new CampaignAdvIdGetter());
        map.put(CAMPAIGN_CLICK_URL_GETTER_KEY, new CampaignClickUrlGetter());
        map.put(MINTEGRAL_CAMPAIGN_ID_GETTER_KEY, new MintegralCampaignIdGetter());
        map.put(CAMPAIGN_IMAGE_URL_GETTER_KEY, new CampaignImageUrlGetter());
        map.put(LINK_TYPE_FUNCTION_KEY, new LinkTypeFunction());
        map.put(NATIVE_VIDEO_TRACKING_EXTRACTOR_KEY, new NativeVideoTrackingExtractor());
        map.put(M_INTEGRAL_GET_SDK_KEY, new MIntegralGetSdk());
        map.put(MTG_GET_CAMPAIGN_KEY, new MtgGetCampaign());
        return map;
    }

    /**
     * Checks the key against each *_CLASS constant in order and returns the first hit, or null for
     * an unknown key. A null key throws, because equals is called on it.
     */
    @Override
    public final Class findClassByName(String className) {
        if (className.equals(M_INTEGRAL_SDK_CLASS)) {
            return MIntegralSDK.class;
        }
        if (className.equals(CAMPAIGN_EX_CLASS)) {
            return CampaignEx.class;
        }
        if (className.equals(M_INTEGRAL_SDK_FACTORY_CLASS)) {
            return MIntegralSDKFactory.class;
        }
        if (className.equals(MTG_REWARD_VIDEO_ACTIVITY_CLASS)) {
            return MTGRewardVideoActivity.class;
        }
        return null;
    }
}
