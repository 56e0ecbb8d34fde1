/*
 * Reflection helpers run as an Invoker, with the kind given at construction choosing one of five
 * operations. Most of them hand the lookup to the shared TrackerHost held by AdManagerHolder.
 * Arguments are read positionally from the list, and their runtime types decide which lookup
 * applies.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FieldFinder extends AdUtils implements Invoker {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public FieldFinder(int i) {
        super(i);
    }

    /**
     * Finds the first field on a class whose type name starts with a given prefix, ignoring case.
     */
    public static Field findFieldByType(ArrayList arrayList) {
        Class cls = (Class) AdUtils.getArg(arrayList, 0, Class.class);
        String str = (String) AdUtils.getArg(arrayList, 1, String.class);
        TrackerHost trackerHost = (TrackerHost) AdManagerHolder.getInstance().tracker;
        // The tracker's items list is shared, so filling and reading it happen under one lock on
        // TrackerHost.class.
        synchronized (TrackerHost.class) {
            if (((ArrayList) trackerHost.items) == null) {
                trackerHost.items = new ArrayList();
            }
            ((ArrayList) trackerHost.items).clear();
            ArrayList arrayList2 = (ArrayList) trackerHost.items;
            Field[] fields;
            try {
                fields = cls.getDeclaredFields();
            } catch (Error unused) {
                // If reading declared fields throws an Error, only public fields, including
                // inherited ones, are searched.
                fields = cls.getFields();
            }
            for (Field field : fields) {
                // Example: prefix "java.lang.str" matches a field of type java.lang.String,
                // because both sides are lowercased first.
                if (field.getType().getName().toLowerCase().startsWith(str.toLowerCase())) {
                    field.setAccessible(true);
                    arrayList2.add(field);
                }
            }
            if (((ArrayList) trackerHost.items).isEmpty()) {
                return null;
            }
            // Returns the first match in the order the reflection array gave; any further matches
            // stay in the shared list.
            return (Field) ((ArrayList) trackerHost.items).get(0);
        }
    }

    public static Field findFieldForArgs(ArrayList arrayList) {
        // A Class in slot 0 means a static lookup on that class; a second Class selects a search
        // by type, and anything else is read as a HandlerState matcher.
        if (arrayList.get(0) instanceof Class) {
            Class cls = (Class) AdUtils.getArg(arrayList, 0, Class.class);
            if (arrayList.get(1) instanceof Class) {
                return ((TrackerHost) AdManagerHolder.getInstance().tracker).findFieldOfType(cls, (Class) AdUtils.getArgument(arrayList, 1, Class.class));
            }
            return ((TrackerHost) AdManagerHolder.getInstance().tracker).findFieldMatching(cls, (HandlerState) AdUtils.getArgument(arrayList, 1, HandlerState.class));
        }
        // For an instance in slot 0, the search runs on its runtime class.
        return ((TrackerHost) AdManagerHolder.getInstance().tracker).findFieldOfType(AdUtils.getArgument(arrayList, 0, Object.class).getClass(), (Class) AdUtils.getArgument(arrayList, 1, Class.class));
    }

    public static ReflectionHolder createHolder() {
        Object tracker = AdManagerHolder.getInstance().tracker;
        return new ReflectionHolder();
    }

    public static List listMethods(ArrayList arrayList) {
        // A Class with no matcher argument yields an empty list instead of an error.
        if (arrayList.get(0) instanceof Class) {
            if (arrayList.size() > 1) {
                Class cls = (Class) AdUtils.getArg(arrayList, 0, Class.class);
                HandlerState handlerState = (HandlerState) AdUtils.getArg(arrayList, 1, HandlerState.class);
                TrackerHost trackerHost = (TrackerHost) AdManagerHolder.getInstance().tracker;
                ArrayList arrayList2 = new ArrayList();
                trackerHost.collectMatching(cls, handlerState, arrayList2);
                return arrayList2;
            }
            return new ArrayList();
        }
        Object obj = AdUtils.getArg(arrayList, 0, Object.class);
        // The boolean flag is optional and defaults to false when only the object is given.
        boolean flag = arrayList.size() > 1 ? ((Boolean) AdUtils.getArg(arrayList, 1, Boolean.class)).booleanValue() : false;
        Object tracker = AdManagerHolder.getInstance().tracker;
        return Arrays.asList(TrackerHost.getMembers(obj.getClass(), flag, -1, null));
    }

    public static Field findFieldWithType(ArrayList arrayList) {
        return ((TrackerHost) AdManagerHolder.getInstance().tracker).findFieldMatching((Class) AdUtils.getArgument(arrayList, 0, Class.class), (HandlerState) AdUtils.getArgument(arrayList, 1, HandlerState.class));
    }

    @Override
    public final Object invoke(ArrayList<Object> args, CallContext callContext) {
        switch (kind) {
            case 0: return findFieldByType(args);
            case 1: return findFieldForArgs(args);
            case 2: return createHolder();
            case 3: return listMethods(args);
            default: return findFieldWithType(args);
        }
    }
}
