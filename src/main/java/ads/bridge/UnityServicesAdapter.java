/*
 * Bridges the Unity services layer. The version comes from AdSession.resolveValue on
 * UnityServices. buildHandlerMap wires nineteen UnityServicesHandler instances that differ only by
 * index, plus a component factory and three listener helpers. findClassByName resolves eleven keys
 * to Unity SDK classes, among them web view, request event and diagnostics protocol classes. The
 * handlers and the factory receive this adapter as their first constructor argument.
 */
package ads.bridge;

import ads.core.AdSession;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.services.UnityServices;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.request.WebRequestEvent;
import com.unity3d.services.core.webview.WebViewApp;
import com.unity3d.services.core.webview.WebViewEventCategory;
import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;

import java.util.HashMap;

public final class UnityServicesAdapter extends AbstractBridge {
    /**
     * Keys for the nineteen UnityServicesHandler entries. Key N maps to the handler built with
     * index N, so a key and its index must be changed together.
     */
    public static final String UNITY_SERVICES_HANDLER0_KEY = StringFog.decrypt("", "");
    public static final String UNITY_SERVICES_HANDLER1_KEY = StringFog.decrypt("", "");
    public static final String UNITY_SERVICES_HANDLER2_KEY = StringFog.decrypt("", "");
    public static final String UNITY_SERVICES_HANDLER3_KEY = StringFog.decrypt("", "");
    public static final String UNITY_SERVICES_HANDLER4_KEY = StringFog.decrypt("", "");
    public static final String UNITY_SERVICES_HANDLER5_KEY = StringFog.decrypt("", "");
    public static final String UNITY_SERVICES_HANDLER6_KEY = StringFog.decrypt("", "");
    public static final String UNITY_SERVICES_HANDLER7_KEY = StringFog.decrypt("", "");
    public static final String UNITY_SERVICES_HANDLER8_KEY = StringFog.decrypt("", "");
    public static final String UNITY_SERVICES_HANDLER9_KEY = StringFog.decrypt("", "");
    public static final String UNITY_SERVICES_HANDLER10_KEY = StringFog.decrypt("", "");
    public static final String UNITY_SERVICES_HANDLER11_KEY = StringFog.decrypt("", "");
    public static final String UNITY_SERVICES_HANDLER12_KEY = StringFog.decrypt("", "");
    public static final String UNITY_SERVICES_HANDLER13_KEY = StringFog.decrypt("", "");
    public static final String UNITY_SERVICES_HANDLER14_KEY = StringFog.decrypt("", "");
    public static final String UNITY_SERVICES_HANDLER15_KEY = StringFog.decrypt("", "");
    public static final String UNITY_SERVICES_HANDLER16_KEY = StringFog.decrypt("", "");
    public static final String UNITY_SERVICES_HANDLER17_KEY = StringFog.decrypt("", "");
    public static final String UNITY_SERVICES_HANDLER18_KEY = StringFog.decrypt("", "");
    /**
     * Keys for the component factory and the three listener helpers, which complete the map.
     */
    public static final String COMPONENT_FACTORY_KEY = StringFog.decrypt("", "");
    public static final String UNITY_LISTENER_REGISTRAR_KEY = StringFog.decrypt("", "");
    public static final String UNITY_LISTENER_REMOVER_KEY = StringFog.decrypt("", "");
    public static final String UNITY_LISTENER_SETTER_KEY = StringFog.decrypt("", "");
    /**
     * Class keys for findClassByName, each compared with equals against the caller's name.
     */
    public static final String UNITY_SERVICES_CLASS = StringFog.decrypt("", "");
    public static final String UNITY_ADS_CLASS = StringFog.decrypt("", "");
    public static final String UNITY_ADS_LOAD_OPTIONS_CLASS = StringFog.decrypt("", "");
    public static final String AD_OBJECT_CLASS = StringFog.decrypt("", "");
    public static final String BANNER_VIEW_CLASS = StringFog.decrypt("", "");
    public static final String CLIENT_PROPERTIES_CLASS = StringFog.decrypt("", "");
    public static final String WEB_REQUEST_EVENT_CLASS = StringFog.decrypt("", "");
    public static final String WEB_VIEW_APP_CLASS = StringFog.decrypt("", "");
    public static final String WEB_VIEW_EVENT_CATEGORY_CLASS = StringFog.decrypt("", "");
    public static final String DIAGNOSTIC_EVENT_REQUEST_OUTER_CLASS_CLASS = StringFog.decrypt("", "");
    public static final String I_UNITY_ADS_LISTENER_CLASS = StringFog.decrypt("", "");
    /**
     * Key that AdSession.resolveValue uses to read the version from UnityServices.
     */
    public static final String VERSION_FIELD = StringFog.decrypt("", "");

    public UnityServicesAdapter(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // No instance is passed, so the value is looked up against the UnityServices class itself.
        return AdSession.resolveValue(VERSION_FIELD, UnityServices.class, null);
    }

    @Override
    public final HashMap buildHandlerMap() {
        // Holds 23 entries while all keys are distinct: 19 handlers, one factory and three
        // listener helpers. New handler objects are created on each call, so separate maps never
        // share them.
        HashMap map = new HashMap();
        // Every operation uses the same handler class, and the index passed here is the only
        // difference between the nineteen instances.
        map.put(UNITY_SERVICES_HANDLER0_KEY, new UnityServicesHandler(this, 0));
        map.put(UNITY_SERVICES_HANDLER1_KEY, new UnityServicesHandler(this, 1));
        map.put(UNITY_SERVICES_HANDLER2_KEY, new UnityServicesHandler(this, 2));
        map.put(UNITY_SERVICES_HANDLER3_KEY, new UnityServicesHandler(this, 3));
        map.put(UNITY_SERVICES_HANDLER4_KEY, new UnityServicesHandler(this, 4));
        map.put(UNITY_SERVICES_HANDLER5_KEY, new UnityServicesHandler(this, 5));
        map.put(UNITY_SERVICES_HANDLER6_KEY, new UnityServicesHandler(this, 6));
        map.put(UNITY_SERVICES_HANDLER7_KEY, new UnityServicesHandler(this, 7));
        map.put(UNITY_SERVICES_HANDLER8_KEY, new UnityServicesHandler(this, 8));
        map.put(UNITY_SERVICES_HANDLER9_KEY, new UnityServicesHandler(this, 9));
        map.put(UNITY_SERVICES_HANDLER10_KEY, new UnityServicesHandler(this, 10));
        map.put(UNITY_SERVICES_HANDLER11_KEY, new UnityServicesHandler(this, 11));
        map.put(UNITY_SERVICES_HANDLER12_KEY, new UnityServicesHandler(this, 12));
        map.put(UNITY_SERVICES_HANDLER13_KEY, new UnityServicesHandler(this, 13));
        map.put(UNITY_SERVICES_HANDLER14_KEY, new UnityServicesHandler(this, 14));
        map.put(UNITY_SERVICES_HANDLER15_KEY, new UnityServicesHandler(this, 15));
        map.put(UNITY_SERVICES_HANDLER16_KEY, new UnityServicesHandler(this, 16));
        map.put(UNITY_SERVICES_HANDLER17_KEY, new UnityServicesHandler(this, 17));
        map.put(UNITY_SERVICES_HANDLER18_KEY, new UnityServicesHandler(this, 18));
        // The component factory also receives this adapter, with index 0.
        map.put(COMPONENT_FACTORY_KEY, new ComponentFactory(this, 0));
        // Unlike the handlers above, the listener registrar, remover and setter take no
        // constructor arguments.
        map.put(UNITY_LISTENER_REGISTRAR_KEY, new UnityListenerRegistrar());
        map.put(UNITY_LISTENER_REMOVER_KEY, new UnityListenerRemover());
        map.put(UNITY_LISTENER_SETTER_KEY, new UnityListenerSetter());
        return map;
    }

    @Override
    public final Class findClassByName(String className) {
        // Keys are checked in order with equals, and the first match wins. A null className throws
        // NullPointerException at the first comparison.
        if (className.equals(UNITY_SERVICES_CLASS)) {
            return UnityServices.class;
        }
        if (className.equals(UNITY_ADS_CLASS)) {
            return UnityAds.class;
        }
        if (className.equals(UNITY_ADS_LOAD_OPTIONS_CLASS)) {
            return UnityAdsLoadOptions.class;
        }
        if (className.equals(AD_OBJECT_CLASS)) {
            return AdObject.class;
        }
        if (className.equals(BANNER_VIEW_CLASS)) {
            return BannerView.class;
        }
        if (className.equals(CLIENT_PROPERTIES_CLASS)) {
            return ClientProperties.class;
        }
        if (className.equals(WEB_REQUEST_EVENT_CLASS)) {
            return WebRequestEvent.class;
        }
        if (className.equals(WEB_VIEW_APP_CLASS)) {
            return WebViewApp.class;
        }
        if (className.equals(WEB_VIEW_EVENT_CATEGORY_CLASS)) {
            return WebViewEventCategory.class;
        }
        if (className.equals(DIAGNOSTIC_EVENT_REQUEST_OUTER_CLASS_CLASS)) {
            return DiagnosticEventRequestOuterClass.class;
        }
        if (className.equals(I_UNITY_ADS_LISTENER_CLASS)) {
            return IUnityAdsListener.class;
        }
        // A key outside the eleven above returns null rather than throwing.
        return null;
    }
}
