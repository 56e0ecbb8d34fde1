/*
 * Binds the Fyber Inneractive SDK to the generic bridge layer. computeName asks
 * AdSession.resolveValue for a value on InneractiveAdManager and returns it. buildHandlerMap
 * registers thirteen invokers, each under a string key. findClassByName turns class-name strings
 * into ten SDK classes linked at compile time. All keys and names are computed once, by
 * StringFog.decrypt, during class initialisation.
 */
package ads.bridge;

import ads.core.AdSession;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class InneractiveBridge extends AbstractBridge {
    /**
     * Handler keys, one per invoker in buildHandlerMap; the HashMap keeps only the last invoker
     * put for any repeated key, so keys must stay distinct for all thirteen invokers to be
     * reachable.
     */
    public static final String INNERACTIVE_WEB_VIEW_ID_KEY = StringFog.decrypt("", "");
    public static final String LAYOUT_READER_KEY = StringFog.decrypt("", "");
    public static final String AD_UNIT_TYPE_RESOLVER_KEY = StringFog.decrypt("", "");
    public static final String IMPRESSION_DOMAIN_RESOLVER_KEY = StringFog.decrypt("", "");
    public static final String SPOT_ID_GETTER_KEY = StringFog.decrypt("", "");
    public static final String AD_CONTENT_RESOLVER_KEY = StringFog.decrypt("", "");
    public static final String CLICK_THROUGH_URL_GETTER_KEY = StringFog.decrypt("", "");
    public static final String INNERACTIVE_IS_VIDEO_AD_KEY = StringFog.decrypt("", "");
    public static final String PROCESSED_REQUEST_GETTER_KEY = StringFog.decrypt("", "");
    public static final String SELECTED_UNIT_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String CONTENT_LISTENER_SETTER_KEY = StringFog.decrypt("", "");
    public static final String FULLSCREEN_EVENTS_LISTENER_RESOLVER_KEY = StringFog.decrypt("", "");
    public static final String CONTENT_CONTROLLER_RESOLVER_KEY = StringFog.decrypt("", "");
    /**
     * Class-name strings compared with String.equals in findClassByName from top to bottom, so if
     * two were equal, only the first matching class could ever be returned.
     */
    public static final String INNERACTIVE_AD_MANAGER_CLASS = StringFog.decrypt("", "");
    public static final String INNERACTIVE_FULLSCREEN_AD_ACTIVITY_CLASS = StringFog.decrypt("", "");
    public static final String UNIT_DISPLAY_TYPE_CLASS = StringFog.decrypt("", "");
    public static final String IMPRESSION_DATA_CLASS = StringFog.decrypt("", "");
    public static final String INNERACTIVE_AD_REQUEST_CLASS = StringFog.decrypt("", "");
    public static final String INNERACTIVE_AD_SPOT_CLASS = StringFog.decrypt("", "");
    public static final String INNERACTIVE_CONTENT_CONTROLLER_CLASS = StringFog.decrypt("", "");
    public static final String VIDEO_CONTENT_LISTENER_CLASS = StringFog.decrypt("", "");
    public static final String INNERACTIVE_FULLSCREEN_VIDEO_CONTENT_CONTROLLER_CLASS = StringFog.decrypt("", "");
    public static final String INNERACTIVE_UNIT_CONTROLLER_CLASS = StringFog.decrypt("", "");
    /**
     * Passed with InneractiveAdManager.class and a null third argument to AdSession.resolveValue
     * in computeName.
     */
    public static final String VERSION_FIELD = StringFog.decrypt("", "");

    public InneractiveBridge(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return AdSession.resolveValue(VERSION_FIELD, InneractiveAdManager.class, null);
    }

    @Override
    public final HashMap buildHandlerMap() {
        // Builds a new map and new invoker instances on every call; nothing is cached on the
        // bridge, and the HashMap does not keep the order of the puts below.
        HashMap map = new HashMap();
        map.put(INNERACTIVE_WEB_VIEW_ID_KEY, new InneractiveWebViewId());
        map.put(LAYOUT_READER_KEY, new LayoutReader());
        map.put(AD_UNIT_TYPE_RESOLVER_KEY, new AdUnitTypeResolver());
        map.put(IMPRESSION_DOMAIN_RESOLVER_KEY, new ImpressionDomainResolver());
        map.put(SPOT_ID_GETTER_KEY, new SpotIdGetter());
        map.put(AD_CONTENT_RESOLVER_KEY, new AdContentResolver());
        map.put(CLICK_THROUGH_URL_GETTER_KEY, new ClickThroughUrlGetter());
        map.put(INNERACTIVE_IS_VIDEO_AD_KEY, new InneractiveIsVideoAd());
        map.put(PROCESSED_REQUEST_GETTER_KEY, new ProcessedRequestGetter());
        map.put(SELECTED_UNIT_FUNCTION_KEY, new SelectedUnitFunction());
        map.put(CONTENT_LISTENER_SETTER_KEY, new ContentListenerSetter());
        map.put(FULLSCREEN_EVENTS_LISTENER_RESOLVER_KEY, new FullscreenEventsListenerResolver());
        map.put(CONTENT_CONTROLLER_RESOLVER_KEY, new ContentControllerResolver());
        return map;
    }

    @Override
    public final Class findClassByName(String className) {
        // Uses className.equals, so a null className throws NullPointerException; callers have to
        // pass a non-null name.
        if (className.equals(INNERACTIVE_AD_MANAGER_CLASS)) {
            return InneractiveAdManager.class;
        }
        if (className.equals(INNERACTIVE_FULLSCREEN_AD_ACTIVITY_CLASS)) {
            return InneractiveFullscreenAdActivity.class;
        }
        if (className.equals(UNIT_DISPLAY_TYPE_CLASS)) {
            return UnitDisplayType.class;
        }
        if (className.equals(IMPRESSION_DATA_CLASS)) {
            return ImpressionData.class;
        }
        if (className.equals(INNERACTIVE_AD_REQUEST_CLASS)) {
            return InneractiveAdRequest.class;
        }
        if (className.equals(INNERACTIVE_AD_SPOT_CLASS)) {
            return InneractiveAdSpot.class;
        }
        if (className.equals(INNERACTIVE_CONTENT_CONTROLLER_CLASS)) {
            return InneractiveContentController.class;
        }
        if (className.equals(VIDEO_CONTENT_LISTENER_CLASS)) {
            return VideoContentListener.class;
        }
        if (className.equals(INNERACTIVE_FULLSCREEN_VIDEO_CONTENT_CONTROLLER_CLASS)) {
            return InneractiveFullscreenVideoContentController.class;
        }
        if (className.equals(INNERACTIVE_UNIT_CONTROLLER_CLASS)) {
            return InneractiveUnitController.class;
        }
        // Any name not equal to one of the ten class constants ends here, so callers get null for
        // an unknown class rather than an exception.
        return null;
    }
}
