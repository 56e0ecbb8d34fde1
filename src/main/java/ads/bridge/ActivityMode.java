package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** How touches are sampled in an activity: an overlay view, wrapped touch listeners, or not at all. */
public enum ActivityMode {
    VIEW_OVERLAY(StringFog.decrypt("", "")),
    TOUCH_DISPATCH(StringFog.decrypt("", "")),
    NONE(StringFog.decrypt("", ""));

    public final String key;

    ActivityMode(String key) {
        this.key = key;
    }

    public static ActivityMode create(String key) {
        for (ActivityMode mode : values()) {
            if (mode.key.equals(key)) {
                return mode;
            }
        }
        return NONE;
    }
}
