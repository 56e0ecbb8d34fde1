/*
 * Adapts the AppLovin SDK to the AbstractBridge contract through the same three lookups as
 * AmazonBridge: a map from string keys to handlers, a version-derived name, and a name-to-class
 * lookup. buildHandlerMap returns a new sixteen-entry map. Only CommunicatorSubscriber is given
 * this bridge; the other handlers take no arguments. computeName hands the work to
 * AdSession.resolveValue. findClassByName covers eleven AppLovin and MAX types and returns null
 * for any other name.
 */
package ads.bridge;

import ads.core.AdSession;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.communicator.AppLovinCommunicator;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.sdk.AppLovinBroadcastManager;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class AppLovinBridge extends AbstractBridge {
    /**
     * Keys used once each in buildHandlerMap, in the same order as the puts; StringFog.decrypt
     * computes their values during class initialisation.
     */
    public static final String APP_LOVIN_VIEW_CONTROLLER_PROVIDER_KEY = StringFog.decrypt("", "");
    public static final String APP_LOVIN_CLICK_LISTENER_SETTER_KEY = StringFog.decrypt("", "");
    public static final String COMMUNICATOR_SUBSCRIBER_KEY = StringFog.decrypt("", "");
    public static final String MESSAGE_DATA_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String APP_LOVIN_BROADCAST_MANAGER_COMMAND_KEY = StringFog.decrypt("", "");
    public static final String RECEIVER_UNREGISTER_KEY = StringFog.decrypt("", "");
    public static final String SET_EVENT_LISTENER_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String APP_LOVIN_ICON_URI_GETTER_KEY = StringFog.decrypt("", "");
    public static final String MAIN_IMAGE_URI_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String CREATIVE_ID_READER_KEY = StringFog.decrypt("", "");
    public static final String APP_LOVIN_AD_ID_READER_KEY = StringFog.decrypt("", "");
    public static final String APP_LOVIN_AD_SIZE_GETTER_KEY = StringFog.decrypt("", "");
    public static final String APP_LOVIN_AD_TYPE_GETTER_KEY = StringFog.decrypt("", "");
    public static final String APP_LOVIN_IS_VIDEO_AD_KEY = StringFog.decrypt("", "");
    public static final String INCENTIVIZED_AD_FILTER_KEY = StringFog.decrypt("", "");
    public static final String ZONE_ID_GETTER_KEY = StringFog.decrypt("", "");
    /**
     * Names tested by findClassByName, each paired with the class literal it is named after.
     * VERSION_FIELD is used only by computeName.
     */
    public static final String APP_LOVIN_AD_CLASS = StringFog.decrypt("", "");
    public static final String APP_LOVIN_AD_VIEW_CLASS = StringFog.decrypt("", "");
    public static final String APP_LOVIN_INTERSTITIAL_AD_DIALOG_CLASS = StringFog.decrypt("", "");
    public static final String APP_LOVIN_AD_CLICK_LISTENER_CLASS = StringFog.decrypt("", "");
    public static final String APP_LOVIN_COMMUNICATOR_CLASS = StringFog.decrypt("", "");
    public static final String APP_LOVIN_COMMUNICATOR_MESSAGE_CLASS = StringFog.decrypt("", "");
    public static final String APP_LOVIN_BROADCAST_MANAGER_CLASS = StringFog.decrypt("", "");
    public static final String APP_LOVIN_NATIVE_AD_EVENT_LISTENER_CLASS = StringFog.decrypt("", "");
    public static final String APP_LOVIN_NATIVE_AD_IMPL_CLASS = StringFog.decrypt("", "");
    public static final String MAX_AD_CLASS = StringFog.decrypt("", "");
    public static final String APP_LOVIN_AD_TYPE_CLASS = StringFog.decrypt("", "");
    public static final String VERSION_FIELD = StringFog.decrypt("", "");

    /**
     * Forwards the name to AbstractBridge and does no other setup.
     */
    public AppLovinBridge(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // Passes VERSION_FIELD, AppLovinAd.class and a null third argument to
        // AdSession.resolveValue and returns its result unchanged, so callers see whatever that
        // method yields, null included.
        return AdSession.resolveValue(VERSION_FIELD, AppLovinAd.class, null);
    }

    @Override
    public final HashMap buildHandlerMap() {
        // A new map on each call. If two keys decrypted to equal strings, the later put would win
        // and the map would hold fewer than sixteen entries.
        HashMap map = new HashMap();
        map.put(APP_LOVIN_VIEW_CONTROLLER_PROVIDER_KEY, new AppLovinViewControllerProvider());
        map.put(APP_LOVIN_CLICK_LISTENER_SETTER_KEY, new AppLovinClickListenerSetter());
        // The only handler here that receives a reference to this bridge.
        map.put(COMMUNICATOR_SUBSCRIBER_KEY, new CommunicatorSubscriber(this));
        map.put(MESSAGE_DATA_FUNCTION_KEY, new MessageDataFunction());
        map.put(APP_LOVIN_BROADCAST_MANAGER_COMMAND_KEY, new AppLovinBroadcastManagerCommand());
        map.put(RECEIVER_UNREGISTER_KEY, new ReceiverUnregister());
        map.put(SET_EVENT_LISTENER_FUNCTION_KEY, new SetEventListenerFunction());
        map.put(APP_LOVIN_ICON_URI_GETTER_KEY, new AppLovinIconUriGetter());
        map.put(MAIN_IMAGE_URI_EXTRACTOR_KEY, new MainImageUriExtractor());
        map.put(CREATIVE_ID_READER_KEY, new CreativeIdReader());
        map.put(APP_LOVIN_AD_ID_READER_KEY, new AppLovinAdIdReader());
        map.put(APP_LOVIN_AD_SIZE_GETTER_KEY, new AppLovinAdSizeGetter());
        map.put(APP_LOVIN_AD_TYPE_GETTER_KEY, new AppLovinAdTypeGetter());
        map.put(APP_LOVIN_IS_VIDEO_AD_KEY, new AppLovinIsVideoAd());
        map.put(INCENTIVIZED_AD_FILTER_KEY, new IncentivizedAdFilter());
        map.put(ZONE_ID_GETTER_KEY, new ZoneIdGetter());
        return map;
    }

    @Override
    public final Class findClassByName(String className) {
        // Tests each known name in turn with equals on className, so a null argument throws
        // NullPointerException at this first test. The first equal constant wins, which matters
        // only if two constants share a value.
        if (className.equals(APP_LOVIN_AD_CLASS)) {
            return AppLovinAd.class;
        }
        if (className.equals(APP_LOVIN_AD_VIEW_CLASS)) {
            return AppLovinAdView.class;
        }
        if (className.equals(APP_LOVIN_INTERSTITIAL_AD_DIALOG_CLASS)) {
            return AppLovinInterstitialAdDialog.class;
        }
        if (className.equals(APP_LOVIN_AD_CLICK_LISTENER_CLASS)) {
            return AppLovinAdClickListener.class;
        }
        if (className.equals(APP_LOVIN_COMMUNICATOR_CLASS)) {
            return AppLovinCommunicator.class;
        }
        if (className.equals(APP_LOVIN_COMMUNICATOR_MESSAGE_CLASS)) {
            return AppLovinCommunicatorMessage.class;
        }
        if (className.equals(APP_LOVIN_BROADCAST_MANAGER_CLASS)) {
            return AppLovinBroadcastManager.class;
        }
        if (className.equals(APP_LOVIN_NATIVE_AD_EVENT_LISTENER_CLASS)) {
            return AppLovinNativeAdEventListener.class;
        }
        if (className.equals(APP_LOVIN_NATIVE_AD_IMPL_CLASS)) {
            return AppLovinNativeAdImpl.class;
        }
        if (className.equals(MAX_AD_CLASS)) {
            return MaxAd.class;
        }
        if (className.equals(APP_LOVIN_AD_TYPE_CLASS)) {
            return AppLovinAdType.class;
        }
        // Reached when no constant equals className; callers must treat null as an unsupported
        // name.
        return null;
    }
}
