// Stand-in for the androidx helpers: boundary-interface proxy (JDK Proxy), checkArgument, and Room's changed-row count.
package b5;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class b_2 {
    private b_2() {
    }

    public static Object k(Class<?> type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    public static void o(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static Object P(C1.a_2 connection) {
        return connection.changes;
    }
}
