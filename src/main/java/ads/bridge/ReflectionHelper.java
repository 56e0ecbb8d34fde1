/*
 * Invoker offering four reflection operations, selected by kind: 0 returns the array class for a
 * component class, 1 converts a number to a char, 2 reports whether an object has a method
 * matching a name and argument list, and any other kind constructs an instance of a class. Each
 * operation reads its arguments from the list through getArg with the expected type.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public final class ReflectionHelper extends AdUtils implements Invoker {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ReflectionHelper(int i) {
        super(i);
    }

    public static Class arrayClassOf(ArrayList arrayList) {
        Class cls = (Class) getArg(arrayList, 0, Class.class);
        // A zero-length array is created only to obtain its class; e.g. String.class gives the
        // class of String[].
        return Array.newInstance(cls, 0).getClass();
    }

    public static char asChar(ArrayList arrayList) {
        // The cast keeps the low 16 bits; e.g. 65 gives 'A', and 65601 (65536 + 65) also gives
        // 'A'.
        return (char) ((Number) getArg(arrayList, 0, Number.class)).intValue();
    }

    public static boolean hasMatchingMethod(ArrayList arrayList) {
        return ReflectionUtils.findMethod(getArg(arrayList, 0, Object.class), (String) getArg(arrayList, 1, String.class), (List) getArg(arrayList, 2, List.class)) != null;
    }

    public static Object newInstanceOf(ActionInput actionInput, ArrayList arrayList) {
        int i = 0;
        List list;
        Class cls = (Class) getArg(arrayList, 0, Class.class);
        // Argument 1, when present, is the list of constructor arguments; without it the
        // constructor with no parameters is sought.
        List arrayList2 = new ArrayList();
        if (arrayList.size() > 1) {
            arrayList2 = (List) getArg(arrayList, 1, List.class);
        }
        int size = arrayList.size();
        // Argument 2, when present, lists the parameter classes, and getConstructor then selects
        // the constructor by exactly those types.
        if (size > 2) {
            list = (List) getArg(arrayList, 2, List.class);
        } else {
            list = null;
        }
        try {
            if (list != null) {
                // If the list holds anything other than Class objects, toArray throws
                // ArrayStoreException, which the catch below reports.
                Class[] parameterTypes = new Class[list.size()];
                list.toArray(parameterTypes);
                String tag = ReflectionUtils.TAG;
                return cls.getConstructor(parameterTypes).newInstance(arrayList2.toArray());
            }
            String tag = ReflectionUtils.TAG;
            Constructor constructor = null;
            // Without explicit types, the first public constructor whose parameter count equals
            // the argument count and whose types match the arguments is chosen, in the order
            // getConstructors returns them.
            Constructor[] constructors2 = cls.getConstructors();
            size = constructors2.length;
            while (i < size) {
                if (constructors2[i].getParameterTypes().length == arrayList2.size() && ReflectionUtils.matchesParameterTypes(constructors2[i].getParameterTypes(), arrayList2)) {
                    constructor = constructors2[i];
                    break;
                }
                i++;
            }
            // with no matching constructor this fails and is reported below
            return constructor.newInstance(arrayList2.toArray());
        } catch (Exception e) {
            // Only Exceptions are caught, including one thrown inside the constructor; they are
            // reported with the class name, the arguments and the type list if given, and null is
            // returned, while Errors propagate.
            String listSuffix;
            if (list != null) {
                listSuffix = StringFog.decrypt("", "") + list;
            } else {
                listSuffix = "";
            }
            ErrorReporting.reportDetailed(actionInput.getName(), new StringBuilder().append(StringFog.decrypt("", "")).append(cls.getName()).append(StringFog.decrypt("", "")).append(arrayList2).append(listSuffix).toString(), e, null);
            return null;
        }
    }

    @Override
    public final Object invoke(ArrayList<Object> args, CallContext callContext) {
        switch (kind) {
            case 0: return arrayClassOf(args);
            case 1: return asChar(args);
            case 2: return hasMatchingMethod(args);
            // The ActionInput used for error reports is taken from the call context.
            default: return newInstanceOf((ActionInput) callContext.input, args);
        }
    }
}
