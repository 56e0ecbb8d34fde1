/*
 * Gives callers access to the Chartboost SDK by key and by name. computeName reads a version field
 * of Chartboost through AdSession.resolveValue. buildHandlerMap registers eight invokers under
 * constant keys, and findClassByName resolves three names to Chartboost, ChartboostDelegate and
 * CBInPlay.
 */
package ads.bridge;

import ads.core.AdSession;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.InPlay.CBInPlay;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class ChartboostAdapter extends AbstractBridge {
    /**
     * Handler keys, each bound to one invoker in buildHandlerMap, so callers must use exactly this
     * text to find a handler.
     */
    public static final String CHARTBOOST_DELEGATE_CHECK_KEY = StringFog.decrypt("", "");
    public static final String CHARTBOOST_CURRENT_DELEGATE_WRAPPER_KEY = StringFog.decrypt("", "");
    public static final String CHARTBOOST_IS_WEB_VIEW_ENABLED_KEY = StringFog.decrypt("", "");
    public static final String DELEGATE_SETTER_KEY = StringFog.decrypt("", "");
    public static final String CHARTBOOST_DELEGATE_WRAPPER_KEY = StringFog.decrypt("", "");
    public static final String APP_NAME_GETTER_KEY = StringFog.decrypt("", "");
    public static final String IN_PLAY_LOCATION_GETTER_KEY = StringFog.decrypt("", "");
    public static final String SDK_INSTANCE_EXTRACTOR_KEY = StringFog.decrypt("", "");
    /**
     * Names matched exactly by findClassByName.
     */
    public static final String CHARTBOOST_CLASS = StringFog.decrypt("", "");
    public static final String CHARTBOOST_DELEGATE_CLASS = StringFog.decrypt("", "");
    public static final String CB_IN_PLAY_CLASS = StringFog.decrypt("", "");
    /**
     * Name of the static field read from Chartboost to get the version.
     */
    public static final String VERSION_FIELD = StringFog.decrypt("", "");

    public ChartboostAdapter(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // Chartboost.class is the class the field is read from, and null goes through as the third
        // argument.
        return AdSession.resolveValue(VERSION_FIELD, Chartboost.class, null);
    }

    @Override
    public final HashMap buildHandlerMap() {
        // Builds a new map and new invokers on each call, and keys with equal text would leave
        // only the last handler.
        HashMap map = new HashMap();
        map.put(CHARTBOOST_DELEGATE_CHECK_KEY, new ChartboostDelegateCheck());
        map.put(CHARTBOOST_CURRENT_DELEGATE_WRAPPER_KEY, new ChartboostCurrentDelegateWrapper());
        map.put(CHARTBOOST_IS_WEB_VIEW_ENABLED_KEY, new ChartboostIsWebViewEnabled());
        map.put(DELEGATE_SETTER_KEY, new DelegateSetter());
        map.put(CHARTBOOST_DELEGATE_WRAPPER_KEY, new ChartboostDelegateWrapper());
        map.put(APP_NAME_GETTER_KEY, new AppNameGetter());
        map.put(IN_PLAY_LOCATION_GETTER_KEY, new InPlayLocationGetter());
        map.put(SDK_INSTANCE_EXTRACTOR_KEY, new SdkInstanceExtractor());
        return map;
    }

    @Override
    public final Class findClassByName(String className) {
        // A null className throws NullPointerException here, while unknown names fall through to
        // the end.
        if (className.equals(CHARTBOOST_CLASS)) {
            return Chartboost.class;
        }
        if (className.equals(CHARTBOOST_DELEGATE_CLASS)) {
            return ChartboostDelegate.class;
        }
        if (className.equals(CB_IN_PLAY_CLASS)) {
            return CBInPlay.class;
        }
        // Returns null for names outside the three above.
        return null;
    }
}
