/*
 * Holds string constants, each computed once by StringFog.decrypt during class initialisation,
 * plus a one-element set. The class has only static members and a private constructor, so callers
 * use the fields directly.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;
import java.util.Set;

/** Keys of the JSON the SDK sends and of the values it hands to scripts (all hidden). */
public final class JsonKeys {
    /**
     * These are static finals set by a method call, not compile-time constants. They are not
     * inlined into callers and cannot be switch case labels. They are initialised top to bottom.
     * If any StringFog.decrypt call threw, class initialisation would fail: the first access would
     * raise ExceptionInInitializerError, and every later access would raise NoClassDefFoundError.
     * Nothing here checks that two constants differ, so a map keyed by them relies on their values
     * being distinct.
     */
    public static final String ACTION_BROADCAST = StringFog.decrypt("", "");
    public static final String ADAPTER_NAME = StringFog.decrypt("", "");
    public static final String ADJUSTED_TIME = StringFog.decrypt("", "");
    public static final String ADVERTISER = StringFog.decrypt("", "");
    public static final String AD_FORMAT = StringFog.decrypt("", "");
    public static final String AD_NETWORK = StringFog.decrypt("", "");
    public static final String AD_UNIT = StringFog.decrypt("", "");
    public static final String APP_KEY = StringFog.decrypt("", "");
    public static final String APP_OPEN = StringFog.decrypt("", "");
    public static final String BANNER = StringFog.decrypt("", "");
    public static final String CAMPAIGN_ID = StringFog.decrypt("", "");
    public static final String CLICK = StringFog.decrypt("", "");
    public static final String CLICK_URL = StringFog.decrypt("", "");
    public static final String CLOSE = StringFog.decrypt("", "");
    public static final String CONNECTION = StringFog.decrypt("", "");
    public static final String COUNTRY = StringFog.decrypt("", "");
    public static final String CREATIVE_ID = StringFog.decrypt("", "");
    public static final String CURRENCY = StringFog.decrypt("", "");
    public static final String DENARY = StringFog.decrypt("", "");
    public static final String DEVICE = StringFog.decrypt("", "");
    public static final String DUODENARY = StringFog.decrypt("", "");
    public static final String DURATION = StringFog.decrypt("", "");
    public static final String ERROR = StringFog.decrypt("", "");
    public static final String EVENT_TIME = StringFog.decrypt("", "");
    public static final String EXEMPT_KEY = StringFog.decrypt("", "");
    public static final String EXTRA_DATA = StringFog.decrypt("", "");
    public static final String FLAG = StringFog.decrypt("", "");
    public static final String HEIGHT = StringFog.decrypt("", "");
    public static final String HTML = StringFog.decrypt("", "");
    public static final String ID = StringFog.decrypt("", "");
    public static final String IMPRESSION_ID = StringFog.decrypt("", "");
    public static final String INFO_ID = StringFog.decrypt("", "");
    public static final String INSTANCE_ID = StringFog.decrypt("", "");
    public static final String INTERSTITIAL = StringFog.decrypt("", "");
    public static final String KEY_AD_ID = StringFog.decrypt("", "");
    public static final String KEY_DURATION = StringFog.decrypt("", "");
    public static final String KEY_EXTRAS = StringFog.decrypt("", "");
    public static final String KEY_PRIMARY_ID = StringFog.decrypt("", "");
    public static final String KEY_RESUMED = StringFog.decrypt("", "");
    public static final String KEY_SECONDARY_ID = StringFog.decrypt("", "");
    public static final String KEY_SOURCE = StringFog.decrypt("", "");
    public static final String KEY_STATUS = StringFog.decrypt("", "");
    public static final String KEY_TAGS = StringFog.decrypt("", "");
    public static final String KEY_TERTIARY_ID = StringFog.decrypt("", "");
    public static final String KEY_VERIFIED = StringFog.decrypt("", "");
    public static final String LOAD = StringFog.decrypt("", "");
    public static final String MEDIATION = StringFog.decrypt("", "");
    public static final String METADATA = StringFog.decrypt("", "");
    public static final String NAME = StringFog.decrypt("", "");
    public static final String NATIVE = StringFog.decrypt("", "");
    public static final String NONARY = StringFog.decrypt("", "");
    public static final String OCTONARY = StringFog.decrypt("", "");
    public static final String ORIENTATION = StringFog.decrypt("", "");
    public static final String PLACEMENT = StringFog.decrypt("", "");
    public static final String PRECISION = StringFog.decrypt("", "");
    public static final String PRIMARY = StringFog.decrypt("", "");
    public static final String QUATERNARY = StringFog.decrypt("", "");
    public static final String QUINARY = StringFog.decrypt("", "");
    public static final String REASON = StringFog.decrypt("", "");
    public static final String REVENUE = StringFog.decrypt("", "");
    public static final String REWARDED = StringFog.decrypt("", "");
    public static final String SDK_VERSION = StringFog.decrypt("", "");
    public static final String SECONDARY = StringFog.decrypt("", "");
    public static final String SENARY = StringFog.decrypt("", "");
    public static final String SEPTENARY = StringFog.decrypt("", "");
    public static final String SESSION_ID = StringFog.decrypt("", "");
    public static final String SHOW = StringFog.decrypt("", "");
    public static final String STATE = StringFog.decrypt("", "");
    public static final String STATUS = StringFog.decrypt("", "");
    public static final String TERTIARY = StringFog.decrypt("", "");
    public static final String TIMESTAMP = StringFog.decrypt("", "");
    public static final String PAYLOAD = StringFog.decrypt("", "");
    public static final String TYPE = StringFog.decrypt("", "");
    public static final String UNDENARY = StringFog.decrypt("", "");
    public static final String URL = StringFog.decrypt("", "");
    public static final String USER_ID = StringFog.decrypt("", "");
    public static final String VIDEO = StringFog.decrypt("", "");
    public static final String WIDTH = StringFog.decrypt("", "");
    /**
     * Lower-camel-case constants follow the upper-case ones and are initialised the same way,
     * after all of them.
     */
    public static final String excludedKey = StringFog.decrypt("", "");
    public static final String extraKey = StringFog.decrypt("", "");
    public static final String nameFallbackKey = StringFog.decrypt("", "");
    public static final String nameKey = StringFog.decrypt("", "");
    public static final String valueKey = StringFog.decrypt("", "");
    /**
     * Collections.singleton gives an immutable set of exactly one element: contains compares with
     * equals, and add or remove throws UnsupportedOperationException.
     */
    public static final Set<String> TRACKED_KEYS = Collections.singleton(StringFog.decrypt("", ""));

    /**
     * Private, so no instance is ever created.
     */
    private JsonKeys() {
    }
}
