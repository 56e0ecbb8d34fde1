package ads.bridge;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One class for several small holders, chosen by kind:
 * 14: the config load callback {configManager, context, settingsStore};
 * 15: a tracking template {input, template, name};
 * 16: the options of one object-graph search {key (CacheKey), callback, context};
 * the instance held in AdManagerHolder.tracker is the reflection finder for fields and methods (scratch list `items`).
 */
public final class TrackerHost implements ResultCallback {
    public final int kind;
    public final boolean flag;
    public Object configManager;
    public Object context;
    public Object settingsStore;
    public Object input;
    public Object template;
    public Object name;
    public Object key;
    public EventCallback callback;
    public Object items;

    public TrackerHost(int kind) {
        this.kind = kind;
        this.flag = false;
        if (kind == 16) {
            this.key = new CacheKey();
        }
    }

    public TrackerHost(Object first, Object second, Object third, int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        if (kind == 14) {
            this.configManager = first;
            this.context = second;
            this.settingsStore = third;
        } else {
            this.input = first;
            this.template = second;
            this.name = third;
        }
    }

    // The first field of owner (or of a superclass) whose type is exactly type.
    public Field findFieldOfType(Class owner, Class type) {
        for (Class c = owner; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getType().equals(type)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    public Field findFieldMatching(Class owner, HandlerState spec) {
        ArrayList fields = new ArrayList();
        collectMatching(owner, spec, fields);
        return fields.isEmpty() ? null : (Field) fields.get(0);
    }

    // Field spec: type (count3 0: exact type, else assignable to it), required modifiers (index), excluded
    // modifiers (limit), superclasses walked while enabled.
    public void collectMatching(Class owner, HandlerState spec, ArrayList out) {
        for (Class c = owner; c != null; c = spec.enabled ? c.getSuperclass() : null) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if ((modifiers & spec.index) == spec.index && (modifiers & spec.limit) == 0
                        && matchesType(spec.type, spec.count3, field.getType())) {
                    field.setAccessible(true);
                    out.add(field);
                }
            }
        }
    }

    // The fields of type (and its superclasses when inherited) that carry the given modifiers (-1: any) and have
    // the given type (null: any).
    public static Object[] getMembers(Class type, boolean inherited, int modifiers, Object fieldType) {
        ArrayList fields = new ArrayList();
        for (Class c = type; c != null; c = inherited ? c.getSuperclass() : null) {
            for (Field field : c.getDeclaredFields()) {
                if ((modifiers < 0 || (field.getModifiers() & modifiers) == modifiers)
                        && (fieldType == null || fieldType.equals(field.getType()))) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields.toArray();
    }

    // Method spec: return type (count2 0: exact, else assignable), parameter types (list), parameter count
    // (index2, -1: any), parameter types that must all occur (pending), required and excluded modifiers
    // (index, limit), superclasses walked while flag.
    public static ArrayList getMethods(Class owner, BufferState spec) {
        ArrayList methods = new ArrayList();
        for (Class c = owner; c != null; c = spec.flag ? c.getSuperclass() : null) {
            for (Method method : c.getDeclaredMethods()) {
                int modifiers = method.getModifiers();
                List parameters = Arrays.asList(method.getParameterTypes());
                if ((modifiers & spec.index) == spec.index && (modifiers & spec.limit) == 0
                        && matchesType(spec.type, spec.count2, method.getReturnType())
                        && (spec.list == null || spec.list.equals(parameters))
                        && (spec.index2 < 0 || spec.index2 == parameters.size())
                        && parameters.containsAll(spec.pending)) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        return methods;
    }

    private static boolean matchesType(Class expected, int mode, Class actual) {
        return expected == null || (mode == 0 ? expected.equals(actual) : expected.isAssignableFrom(actual));
    }

    // Kind 14: the config server's answer goes to the configuration (ConfigManager), which retries through this holder.
    @Override
    public void onLoaded(HttpResult config) {
        if (kind == 14) {
            ((ResultCallback) configManager).onLoaded(config);
        }
    }

    @Override
    public void onFailed(HttpResult config, String reason) {
        if (kind == 14) {
            ((ResultCallback) configManager).onFailed(config, reason);
        }
    }
}
