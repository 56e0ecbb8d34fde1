/*
 * Invocation handler for dynamic proxies that wraps a target object and a ProxyConfig interceptor.
 * Methods declared by ValueSupplier, and the method named by hostKey, return the target directly
 * without interception. Every other call goes to the interceptor first, whose errors are logged
 * and swallowed, and is then forwarded to the target by reflection. With no target, Object methods
 * run on this handler itself and other methods return null.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import ads.proxy.ProxyConfig;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

public final class ProxyHandler implements InvocationHandler {
    public static final String hostKey = StringFog.decrypt("", "");
    public final Object target;
    public final ProxyConfig interceptor;

    public ProxyHandler(Object obj, ProxyConfig proxyConfig) {
        this.target = obj;
        this.interceptor = proxyConfig;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        String n;
        String n1 = method.getName();
        // Any ValueSupplier method unwraps the proxy by returning the wrapped target.
        if (ValueSupplier.class.equals(method.getDeclaringClass())) {
            return target;
        }
        // The hash code narrows the name first and equals confirms it, since different names can
        // share a hash; the inner block repeats the same test on the same method.
        switch (n1.hashCode()) {
            case 1622498214:
                n = hostKey;
                if (n1.equals(n)) {
                    try {
                        String n2 = method.getName();
                        if (n2.hashCode() != 1622498214) {
                            return null;
                        }
                        if (n2.equals(n)) {
                            return target;
                        }
                    } catch (Throwable t) {
                        AdUtils.logError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + method.getName(), t, true);
                    }
                    return null;
                }
                break;
        }
        try {
            interceptor.intercept(proxy, method, args);
        } catch(Throwable t) {
            AdUtils.logError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + (target != null ? target.toString() : StringFog.decrypt("", "")) + StringFog.decrypt("", "") + method.getName(), t, true);
        }
        if (target != null) {
            // If the target throws, the InvocationTargetException propagates; a caller of the
            // proxy whose method does not declare it receives an UndeclaredThrowableException.
            return method.invoke(target, args);
        }
        if (Object.class.equals(method.getDeclaringClass())) {
            if (args != null) {
                try {
                    ArrayList<Object> list = new ArrayList<>();
                    for (Object o : args) {
                        // Proxies are replaced by their handlers so Object methods such as equals
                        // see handler instances. A null element throws here, and the catch then
                        // keeps the original args.
                        if (Proxy.isProxyClass(o.getClass())) {
                            list.add(Proxy.getInvocationHandler(o));
                        } else {
                            list.add(o);
                        }
                    }
                    args = list.toArray();
                } catch (Throwable e) {
                    AdUtils.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, true);
                }
            }
            return method.invoke(this, args);
        } else {
            // For a method with a primitive return type, this null makes the proxy caller get a
            // NullPointerException.
            return null;
        }
    }
}
