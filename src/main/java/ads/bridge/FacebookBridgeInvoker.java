/*
 * Builds a java.lang.reflect.Proxy that implements the chosen listener interface plus
 * ValueSupplier. The proxy is returned in place of the listener it was given, and its
 * InvocationHandler forwards each call.
 */
package ads.bridge;

import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAdListener;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

// Wraps the app's interstitial (mode 1) or rewarded video (mode 0) listener: each callback is reported to the
// bridge's script, then handed on to the app's listener, which getValue() gives back.
public final class FacebookBridgeInvoker implements Invoker {
    public final int mode;
    public final AbstractBridge bridge;

    public FacebookBridgeInvoker(AbstractBridge bridge, int mode) {
        this.mode = mode;
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(ArrayList<Object> args, final CallContext callContext) {
        // Any mode other than 1 selects the rewarded video listener. cast throws
        // ClassCastException when the first argument is not of that type.
        Class type = mode == 1 ? InterstitialAdListener.class : RewardedVideoAdListener.class;
        final Object listener = type.cast(args.get(0));
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type, ValueSupplier.class},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] callArgs) throws Throwable {
                        // Methods declared by ValueSupplier skip both the report and the listener,
                        // and always return the wrapped listener.
                        if (method.getDeclaringClass() == ValueSupplier.class) {
                            return listener;
                        }
                        // Object methods such as toString or hashCode go straight to the listener
                        // without a report, so logging or hashing the proxy emits no event.
                        if (method.getDeclaringClass() != Object.class) {
                            bridge.dispatchAsync((ValueSupplier) proxy, callContext, method.getName(),
                                    callArgs == null ? new Object[0] : callArgs);
                        }
                        try {
                            return method.invoke(listener, callArgs);
                        } catch (InvocationTargetException e) {
                            // Unwrapping rethrows the listener's own exception to the SDK that
                            // called the proxy, instead of an InvocationTargetException.
                            throw e.getCause();
                        }
                    }
                });
    }
}
