/*
 * Adapts the Tapjoy SDK to the shared bridge base in three independent ways. It reports the SDK
 * version, builds a map of named handler objects, and resolves class keys to Tapjoy classes. Every
 * key and class name is a string constant produced by StringFog.decrypt when the class loads, so
 * all lookups compare against those runtime values. Callers pick a handler by key from
 * buildHandlerMap and a class by key from findClassByName.
 */
package ads.bridge;

import ads.core.AdSession;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.Tapjoy;

import java.util.HashMap;

public final class TapjoyBridge extends AbstractBridge {
    /**
     * Handler keys used by buildHandlerMap, each decrypted once at class initialisation. The map
     * needs them to be distinct, because a duplicate key would make a later put replace an earlier
     * handler.
     */
    public static final String PLACEMENT_LISTENER_GETTER_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_NAME_RESOLVER_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_LISTENER_GETTER_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_LISTENER_SETTER_KEY = StringFog.decrypt("", "");
    public static final String TAPJOY_GET_HTTP_RESPONSE_KEY = StringFog.decrypt("", "");
    public static final String TAPJOY_GET_PLACEMENT_NAME_KEY = StringFog.decrypt("", "");
    public static final String TAPJOY_URL_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String LAST_URL_RESOLVER_KEY = StringFog.decrypt("", "");
    /**
     * Class keys matched in findClassByName with equals, so a caller's name must match exactly,
     * including case.
     */
    public static final String TAPJOY_CLASS = StringFog.decrypt("", "");
    public static final String TJ_PLACEMENT_CLASS = StringFog.decrypt("", "");
    public static final String TJ_PLACEMENT_VIDEO_LISTENER_CLASS = StringFog.decrypt("", "");
    public static final String TJ_PLACEMENT_DATA_CLASS = StringFog.decrypt("", "");
    public static final String TJ_SPLIT_WEB_VIEW_CLASS = StringFog.decrypt("", "");
    public static final String VERSION_FIELD = StringFog.decrypt("", "");

    public TapjoyBridge(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // Reads the version through AdSession.resolveValue, keyed by VERSION_FIELD against the
        // Tapjoy class with no instance passed. The value returned becomes the name this bridge
        // reports.
        return AdSession.resolveValue(VERSION_FIELD, Tapjoy.class, null);
    }

    @Override
    public final HashMap buildHandlerMap() {
        // A fresh map with a new instance of each handler is built on every call, so two maps
        // never share handler objects. The map holds eight entries as long as the keys are
        // distinct.
        HashMap map = new HashMap();
        map.put(PLACEMENT_LISTENER_GETTER_KEY, new PlacementListenerGetter());
        map.put(PLACEMENT_NAME_RESOLVER_KEY, new PlacementNameResolver());
        map.put(VIDEO_LISTENER_GETTER_KEY, new VideoListenerGetter());
        map.put(VIDEO_LISTENER_SETTER_KEY, new VideoListenerSetter());
        map.put(TAPJOY_GET_HTTP_RESPONSE_KEY, new TapjoyGetHttpResponse());
        map.put(TAPJOY_GET_PLACEMENT_NAME_KEY, new TapjoyGetPlacementName());
        map.put(TAPJOY_URL_EXTRACTOR_KEY, new TapjoyUrlExtractor());
        map.put(LAST_URL_RESOLVER_KEY, new LastUrlResolver());
        return map;
    }

    @Override
    public final Class findClassByName(String className) {
        // Exact equals checks in order, where the first match wins. A null className throws
        // NullPointerException at the first check, and an unmatched name falls through to null.
        if (className.equals(TAPJOY_CLASS)) {
            return Tapjoy.class;
        }
        if (className.equals(TJ_PLACEMENT_CLASS)) {
            return TJPlacement.class;
        }
        if (className.equals(TJ_PLACEMENT_VIDEO_LISTENER_CLASS)) {
            return TJPlacementVideoListener.class;
        }
        if (className.equals(TJ_PLACEMENT_DATA_CLASS)) {
            return TJPlacementData.class;
        }
        if (className.equals(TJ_SPLIT_WEB_VIEW_CLASS)) {
            return TJSplitWebView.class;
        }
        return null;
    }
}
