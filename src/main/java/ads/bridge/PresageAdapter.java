/*
 * Bridges the bridge layer to the Presage and Ogury SDK by extending AbstractBridge.
 * buildHandlerMap exposes three handlers under string keys. findClassByName turns lookup keys into
 * SDK classes that are referenced directly, so no class needs to be loaded by name. getName reads
 * the SDK version through reflection and falls back to PresageSdk.getAdsSdkVersion, and
 * computeName trims that result. All keys are decoded through StringFog.decrypt once, when the
 * class is initialized.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.sdk.Ogury;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class PresageAdapter extends AbstractBridge {
    /**
     * These three keys index the handler map returned by buildHandlerMap.
     */
    public static final String PRESAGE_INSTANCE_PROVIDER_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_CALLBACK_BINDER_KEY = StringFog.decrypt("", "");
    public static final String OPTIN_VIDEO_CALLBACK_BINDER_KEY = StringFog.decrypt("", "");

    /**
     * findClassByName maps both keys in this pair to the same activity class, so either one
     * resolves it.
     */
    public static final String INTERSTITIAL_ACTIVITY_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_ACTIVITY_ALT_KEY = StringFog.decrypt("", "");

    /**
     * This pair resolves the ui-package activity in the same either-key way.
     */
    public static final String UI_INTERSTITIAL_ACTIVITY_KEY = StringFog.decrypt("", "");
    public static final String UI_INTERSTITIAL_ACTIVITY_ALT_KEY = StringFog.decrypt("", "");

    public static final String OGURY_KEY = StringFog.decrypt("", "");
    public static final String PRESAGE_KEY = StringFog.decrypt("", "");

    public static final String PRESAGE_SDK_KEY = StringFog.decrypt("", "");
    public static final String PRESAGE_INTERSTITIAL_KEY = StringFog.decrypt("", "");
    public static final String PRESAGE_INTERSTITIAL_CALLBACK_KEY = StringFog.decrypt("", "");
    public static final String PRESAGE_OPTIN_VIDEO_KEY = StringFog.decrypt("", "");
    public static final String PRESAGE_OPTIN_VIDEO_CALLBACK_KEY = StringFog.decrypt("", "");

    public static final String REWARD_ITEM_KEY = StringFog.decrypt("", "");
    public static final String AD_CONFIG_KEY = StringFog.decrypt("", "");


    @Override
    public String computeName() {
        String name = getName();
        return name != null? name.split(StringFog.decrypt("", ""))[0] : null;
    }

    @Override
    public HashMap buildHandlerMap() {
        HashMap handlers = new HashMap<>();

        handlers.put(PRESAGE_INSTANCE_PROVIDER_KEY, new PresageInstanceProvider());

        handlers.put(INTERSTITIAL_CALLBACK_BINDER_KEY, new InterstitialCallbackBinder());

        handlers.put(OPTIN_VIDEO_CALLBACK_BINDER_KEY, new OptinVideoCallbackBinder());

        return handlers;
    }

    @Override
    public String getName() {
        try {
            Class<?> type = Class.forName(StringFog.decrypt("", ""));
            Method method = type.getMethod(StringFog.decrypt("", ""));
            return (String) method.invoke(null);
        } catch (Exception e) {
            // The fallback catches Throwable, so a link error from PresageSdk still yields null
            // instead of propagating.
            try {
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable ignored) {
            }
            return null;
        }
    }

    @Override
    public Class findClassByName(String className) {
        if (className.equals(INTERSTITIAL_ACTIVITY_KEY) || className.equals(INTERSTITIAL_ACTIVITY_ALT_KEY)) {
            return InterstitialActivity.class;
        }

        if (className.equals(UI_INTERSTITIAL_ACTIVITY_KEY) || className.equals(UI_INTERSTITIAL_ACTIVITY_ALT_KEY)) {
            // The fully qualified name is needed because the imported
            // io.presage.interstitial.InterstitialActivity already takes the simple name.
            return io.presage.interstitial.ui.InterstitialActivity.class;
        }

        if (className.equals(OGURY_KEY)) {
            return Ogury.class;
        }
        if (className.equals(PRESAGE_KEY)) {
            return Presage.class;
        }

        if (className.equals(PRESAGE_SDK_KEY)) {
            return PresageSdk.class;
        }
        if (className.equals(PRESAGE_INTERSTITIAL_KEY)) {
            return PresageInterstitial.class;
        }
        if (className.equals(PRESAGE_INTERSTITIAL_CALLBACK_KEY)) {
            return PresageInterstitialCallback.class;
        }
        if (className.equals(PRESAGE_OPTIN_VIDEO_KEY)) {
            return PresageOptinVideo.class;
        }
        if (className.equals(PRESAGE_OPTIN_VIDEO_CALLBACK_KEY)) {
            return PresageOptinVideoCallback.class;
        }

        if (className.equals(REWARD_ITEM_KEY)) {
            return RewardItem.class;
        }
        if (className.equals(AD_CONFIG_KEY)) {
            return AdConfig.class;
        }

        return null;
    }

    /**
     * The name goes to AbstractBridge, while this class's getName ignores it and reads the SDK
     * instead.
     */
    public PresageAdapter(String name) {
        super(name);
    }

}
