/*
 * Connects the Pangle SDK to the bridge framework. computeName asks AdSession.resolveValue for the
 * version against PAGSdk. buildHandlerMap supplies seven handlers that read app ids, config data,
 * banner views and reward amounts, or set banner listeners. findClassByName resolves seven class
 * keys, including the internal BannerExpressView. Every key is a static string from
 * StringFog.decrypt, set when the class initializes. The bridge keeps no state of its own, so its
 * methods can run in any order.
 */
package ads.bridge;

import ads.core.AdSession;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class PangleBridge extends AbstractBridge {
    /**
     * The keys down to PAG_REWARD_AMOUNT_FUNCTION_KEY index buildHandlerMap. The *_CLASS keys are
     * the only texts findClassByName accepts. VERSION_FIELD is passed to resolveValue.
     */
    public static final String AD_IMAGE_VIEW_ID_PROVIDER_KEY = StringFog.decrypt("", "");
    public static final String APP_ID_GETTER_KEY = StringFog.decrypt("", "");
    public static final String TIK_TOK_CONFIG_DATA_GETTER_KEY = StringFog.decrypt("", "");
    public static final String MEDIA_EXTRA_INFO_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String PANGLE_BANNER_VIEW_PROVIDER_KEY = StringFog.decrypt("", "");
    public static final String BANNER_SET_INTERACTION_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String PAG_REWARD_AMOUNT_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String PAG_SDK_CLASS = StringFog.decrypt("", "");
    public static final String TT_AD_CONFIG_CLASS = StringFog.decrypt("", "");
    public static final String PANGLE_AD_CLASS = StringFog.decrypt("", "");
    public static final String PAG_BANNER_AD_CLASS = StringFog.decrypt("", "");
    public static final String PAG_BANNER_AD_WRAPPER_LISTENER_CLASS = StringFog.decrypt("", "");
    public static final String BANNER_EXPRESS_VIEW_CLASS = StringFog.decrypt("", "");
    public static final String PAG_REWARD_ITEM_CLASS = StringFog.decrypt("", "");
    public static final String VERSION_FIELD = StringFog.decrypt("", "");

    public PangleBridge(String name) {
        super(name);
    }

    /**
     * Returns resolveValue's result for VERSION_FIELD on PAGSdk with null as the third argument.
     * Nothing is caught here.
     */
    @Override
    public final String computeName() {
        return AdSession.resolveValue(VERSION_FIELD, PAGSdk.class, null);
    }

    /**
     * Builds a new map with new handlers on every call. If two key constants were equal, the later
     * put would replace the earlier handler.
     */
    @Override
    public final HashMap buildHandlerMap() {
        HashMap map = new HashMap();
        map.put(AD_IMAGE_VIEW_ID_PROVIDER_KEY, new AdImageViewIdProvider());
        map.put(APP_ID_GETTER_KEY, new AppIdGetter());
        map.put(TIK_TOK_CONFIG_DATA_GETTER_KEY, new TikTokConfigDataGetter());
        map.put(MEDIA_EXTRA_INFO_FUNCTION_KEY, new MediaExtraInfoFunction());
        map.put(PANGLE_BANNER_VIEW_PROVIDER_KEY, new PangleBannerViewProvider());
        map.put(BANNER_SET_INTERACTION_LISTENER_KEY, new BannerSetInteractionListener());
        map.put(PAG_REWARD_AMOUNT_FUNCTION_KEY, new PagRewardAmountFunction());
        return map;
    }

    /**
     * Checks each *_CLASS constant in order and returns the first matching class, or null. The key
     * must not be null, because equals is called on it.
     */
    @Override
    public final Class findClassByName(String className) {
        if (className.equals(PAG_SDK_CLASS)) {
            return PAGSdk.class;
        }
        if (className.equals(TT_AD_CONFIG_CLASS)) {
            return TTAdConfig.class;
        }
        if (className.equals(PANGLE_AD_CLASS)) {
            return PangleAd.class;
        }
        if (className.equals(PAG_BANNER_AD_CLASS)) {
            return PAGBannerAd.class;
        }
        if (className.equals(PAG_BANNER_AD_WRAPPER_LISTENER_CLASS)) {
            return PAGBannerAdWrapperListener.class;
        }
        if (className.equals(BANNER_EXPRESS_VIEW_CLASS)) {
            return BannerExpressView.class;
        }
        if (className.equals(PAG_REWARD_ITEM_CLASS)) {
            return PAGRewardItem.class;
        }
        return null;
    }
}
