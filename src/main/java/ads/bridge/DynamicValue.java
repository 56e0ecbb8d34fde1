/*
 * Result of evaluating a script step: a wrapped value plus flags for return, break and continue,
 * with a truthiness view and a numeric view of the value.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class DynamicValue {
    public final Object value;
    public boolean isReturn;
    public boolean isBreak;
    public boolean isContinue;

    public DynamicValue(Object obj) {
        this.value = obj;
    }

    /**
     * Truthiness rules: null is false, a Boolean is itself, an Integer, Long or Double is true
     * when non-zero, a String is true when non-empty, and any other object is true; e.g. Integer 0
     * gives false and the String "a" gives true.
     */
    public final boolean asBoolean() {
        if (this.value == null) {
            return false;
        }
        if (this.value instanceof Boolean) {
            return ((Boolean) this.value).booleanValue();
        }
        if (this.value instanceof Integer) {
            return ((Integer) this.value).intValue() != 0;
        } else {
            if (this.value instanceof Long) {
                return ((Long) this.value).longValue() != 0;
            } else {
                if (this.value instanceof Double) {
                    return ((Double) this.value).doubleValue() != 0.0;
                } else {
                    if (this.value instanceof String) {
                        return TextUtils.isEmpty((String) this.value) ^ true;
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    /**
     * Returns the value only when it is an Integer, Long or Double; null and other Number types
     * such as Float give null.
     */
    public final Number asNumber() {
        if (this.value instanceof Integer) {
            return (Number) this.value;
        }
        if (this.value instanceof Long) {
            return (Number) this.value;
        }
        return this.value instanceof Double ? (Number) this.value : null;
    }

    @Override
    public final String toString() {
        // String values are rendered through AdUtils.concat with a prefix, while other values,
        // null included, go through plain string concatenation.
        return this.value instanceof String ? AdUtils.concat("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(this.value)) : "" + this.value;
    }
}
