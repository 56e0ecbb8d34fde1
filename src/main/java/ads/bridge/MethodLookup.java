/*
 * An Invoker whose behaviour kind selects. Kind 0 lists methods through TrackerHost.getMethods,
 * kind 1 builds a new ConfigCommandHandler, and any other kind returns the first listed method or
 * null. The class searched is the first argument itself when that is a Class, and otherwise the
 * runtime class of the first argument. The second argument is a BufferState handed to getMethods.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class MethodLookup extends AdUtils implements Invoker {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public MethodLookup(int i) {
        super(i);
    }

    public static ArrayList findMethods(ArrayList arrayList) {
        BufferState bufferState = (BufferState) getArg(arrayList, 1, BufferState.class);
        return arrayList.get(0) instanceof Class ? TrackerHost.getMethods((Class) getArgument(arrayList, 0, Class.class), bufferState) : TrackerHost.getMethods(getArgument(arrayList, 0, Object.class).getClass(), bufferState);
    }

    public static ConfigCommandHandler createHandler() {
        return new ConfigCommandHandler();
    }

    public static Method findMethod(ArrayList arrayList) {
        ArrayList methods;
        BufferState bufferState = (BufferState) getArg(arrayList, 1, BufferState.class);
        if (arrayList.get(0) instanceof Class) {
            methods = TrackerHost.getMethods((Class) getArgument(arrayList, 0, Class.class), bufferState);
        } else {
            methods = TrackerHost.getMethods(getArgument(arrayList, 0, Object.class).getClass(), bufferState);
        }
        // An empty list gives null rather than an exception, so callers must handle a missing
        // method.
        if (methods.isEmpty()) {
            return null;
        }
        return (Method) methods.get(0);
    }

    @Override
    public final Object invoke(ArrayList<Object> args, CallContext callContext) {
        switch (kind) {
            case 0: return findMethods(args);
            case 1: return createHandler();
            default: return findMethod(args);
        }
    }
}
