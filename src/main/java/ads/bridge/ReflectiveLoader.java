/*
 * Looks up a class by a stored name, finds a method on it that accepts the given Context, and
 * invokes it statically, returning its result.
 */
package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public abstract class ReflectiveLoader {
    public static final int MODE_DEFAULT;

    static {
        MODE_DEFAULT = 0;
        StringFog.decrypt("", "");
    }

    public static Object invokeWithContext(Context context) {
        try {
            String className = StringFog.decrypt("", "");
            String tag = ReflectionUtils.TAG;
            Class cls;
            try {
                cls = Class.forName(className);
            } catch (Throwable e) {
                cls = null;
            }
            // invoke(null, ...) treats the method as static; only IllegalAccessException and
            // InvocationTargetException turn into null, and other failures propagate.
            return ReflectionUtils.findMethod(cls, StringFog.decrypt("", ""), Arrays.asList(new Object[]{context})).invoke(null, new Object[]{context});
        } catch (IllegalAccessException | InvocationTargetException e2) {
            return null;
        }
    }
}
