/*
 * Looks up a public Method by name, matching either argument values under invoke-style conversion
 * rules or an exact list of parameter types. For a Class target, that class's static methods are
 * tried first, then the methods of java.lang.Class with the Class object as receiver; any other
 * target uses every public method of its runtime class. The first match in getMethods order wins.
 * A non-static match declared in a non-public class is swapped for the same method of a public
 * supertype so it can be invoked.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

public final class ReflectionUtils {
    public static final String TAG = StringFog.decrypt("", "");
    /**
     * Ordered so that a type may widen only to a type at or after its own index, for instance int
     * (3) to long (4) or float (5). matchesParameterTypes adds further limits for char.
     */
    private static final List<Class> WIDENING = Arrays.<Class>asList(byte.class, short.class, char.class, int.class, long.class, float.class, double.class);

    private ReflectionUtils() {
    }

    // A Class target means its static methods, then the methods of java.lang.Class itself.
    public static Method findMethodByArgs(Object target, String name, List args) {
        if (target instanceof Class) {
            Method m = find(((Class) target).getMethods(), name, args, null, true);
            return m != null ? m : find(Class.class.getMethods(), name, args, null, false);
        }
        // statics is false here, so static methods of the runtime class can match an instance
        // target too.
        return find(target.getClass().getMethods(), name, args, null, false);
    }

    public static Method findMethod(Object target, String name, List args) {
        return findMethodByArgs(target, name, args);
    }

    public static Method findMethodByTypes(Object target, String name, List<Class> types) {
        if (target instanceof Class) {
            Method m = find(((Class) target).getMethods(), name, null, types, true);
            return m != null ? m : find(Class.class.getMethods(), name, null, types, false);
        }
        return find(target.getClass().getMethods(), name, null, types, false);
    }

    private static Method find(Method[] methods, String name, List args, List<Class> types, boolean statics) {
        for (Method m : methods) {
            if (!m.getName().equals(name) || (statics && !Modifier.isStatic(m.getModifiers()))) {
                continue;
            }
            Class[] params = m.getParameterTypes();
            // The types path needs exact equality, with no widening or null rule: a list holding
            // int.class does not match a long parameter.
            if (types != null ? Arrays.asList(params).equals(types) : matchesParameterTypes(params, args)) {
                Class owner = m.getDeclaringClass();
                Method open = Modifier.isStatic(m.getModifiers()) || Modifier.isPublic(owner.getModifiers()) ? null : publicMethod(owner, m);
                return open != null ? open : m;
            }
        }
        return null;
    }

    // The method with m's name and parameter types on type or its nearest public superclass or interface: a method
    // of a class that is not public cannot be invoked from here, the same method of a public supertype can.
    private static Method publicMethod(Class type, Method m) {
        // Reached past the top of a hierarchy, ending that branch of the search.
        if (type == null) {
            return null;
        }
        if (Modifier.isPublic(type.getModifiers())) {
            try {
                return type.getMethod(m.getName(), m.getParameterTypes());
            } catch (NoSuchMethodException e) {
                return null;
            }
        }
        // Searches the superclass chain first, then each directly declared interface in order; the
        // first non-null result is kept.
        Method found = publicMethod(type.getSuperclass(), m);
        for (Class face : type.getInterfaces()) {
            found = found != null ? found : publicMethod(face, m);
        }
        return found;
    }

    // null fits any non-primitive parameter; boxed numbers may widen as Method.invoke does.
    public static boolean matchesParameterTypes(Class[] params, List args) {
        if (params.length != args.size()) {
            return false;
        }
        for (int i = 0; i < params.length; i++) {
            Class p = params[i];
            Object a = args.get(i);
            if (a == null) {
                if (p.isPrimitive()) {
                    return false;
                }
                continue;
            }
            if (!p.isPrimitive()) {
                if (!p.isInstance(a)) {
                    return false;
                }
                continue;
            }
            Class from = primitiveOf(a.getClass());
            if (from == null) {
                return false;
            }
            // Example: Integer for long gives indices 3 and 4 and passes, while Long for int gives
            // 4 and 3 and fails. Any value for a char parameter fails unless it is a Character,
            // Character for short fails, and boolean matches only Boolean.
            if (from != p && (p == boolean.class || from == boolean.class || WIDENING.indexOf(from) > WIDENING.indexOf(p)
                    || (p == char.class) || (from == char.class && p == short.class))) {
                return false;
            }
        }
        return true;
    }

    // the boxes of WIDENING's types, in the same order
    private static final Class[] BOXES = {Byte.class, Short.class, Character.class, Integer.class, Long.class, Float.class, Double.class};

    private static Class primitiveOf(Class boxed) {
        for (int i = 0; i < BOXES.length; i++) {
            if (BOXES[i] == boxed) {
                return WIDENING.get(i);
            }
        }
        return boxed == Boolean.class ? boolean.class : null;
    }
}
