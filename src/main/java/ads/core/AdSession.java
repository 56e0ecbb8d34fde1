package ads.core;

import ads.bridge.CacheKey;
import ads.bridge.Node;
import ads.bridge.ReflectiveFieldNode;
import ads.bridge.TrackerHost;
import ads.scan.Traversal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A pair of values. `first` is read elsewhere as owner, delegate, state or signalCache; `second` as payload or
 * decoder. The instance held in AdManagerHolder.session is the object-graph search engine; its `first` is the
 * log tag of the search.
 */
public final class AdSession {
    public Object first;
    public Object second;
    public final int kind;
    public final boolean flag;

    public AdSession(Object first, Object second, int kind, boolean flag) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.flag = flag;
    }

    public AdSession(int kind, Object first, Object second) {
        this(first, second, kind, false);
    }

    // Walks the fields of an object (its class and superclasses), the items of a collection and the values of a
    // map, offering each place as a node to the search's callback; accepted nodes go to traversal.matches.
    public void traverse(Object target, Traversal traversal, int depth, Object parent) {
        CacheKey options = (CacheKey) traversal.host.key;
        if (target == null || traversal.done || (options.priority >= 0 && depth > options.priority)
                || !traversal.visited.add(target)) {
            return;
        }
        if (target instanceof Collection) {
            Collection items = (Collection) target;
            for (Object item : new ArrayList(items)) {
                if (!visit(new ReflectiveFieldNode(items, item, (ReflectiveFieldNode) parent), item, traversal, depth)) {
                    return;
                }
            }
        } else if (target instanceof Map) {
            Map entries = (Map) target;
            for (Object value : new ArrayList(entries.values())) {
                if (!visit(new ReflectiveFieldNode(entries, value, (ReflectiveFieldNode) parent), value, traversal, depth)) {
                    return;
                }
            }
        } else {
            if (depth > 0 && !acceptsClass(options, target.getClass())) {
                return;
            }
            for (Class type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                Field[] fields;
                try {
                    fields = type.getDeclaredFields();
                } catch (Throwable e) {
                    continue;
                }
                for (Field field : fields) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    try {
                        field.setAccessible(true);
                    } catch (Throwable e) {
                        // a field of a closed module cannot be read
                        continue;
                    }
                    ReflectiveFieldNode node = new ReflectiveFieldNode(field, target, (ReflectiveFieldNode) parent);
                    Object value = field.getType().isPrimitive() ? null : node.getValue();
                    if (!visit(node, value, traversal, depth)) {
                        return;
                    }
                }
            }
        }
    }

    // Offers one node to the callback and walks on into its value; false once the search is complete.
    private boolean visit(ReflectiveFieldNode node, Object value, Traversal traversal, int depth) {
        TrackerHost host = traversal.host;
        if (host.callback.handleEvent(node)) {
            traversal.matches.add(node);
            int limit = ((CacheKey) host.key).limit;
            if (!traversal.collectAll || (limit > 0 && traversal.matches.size() >= limit)) {
                traversal.done = true;
                return false;
            }
        }
        traverse(value, traversal, depth + 1, node);
        return !traversal.done;
    }

    // The name filter: class-name prefixes to walk into (mode 0) or to leave out (other modes).
    private static boolean acceptsClass(CacheKey options, Class type) {
        List names = options.filters;
        if (names == null || names.isEmpty()) {
            return true;
        }
        String className = type.getName();
        boolean listed = false;
        for (Object name : names) {
            if (name != null && className.startsWith(String.valueOf(name))) {
                listed = true;
                break;
            }
        }
        return options.threshold == 0 ? listed : !listed;
    }

    // The first node of the graph under target that the host's callback accepts, or null.
    public Node findFirst(Object target, TrackerHost host) {
        Traversal traversal = new Traversal(host);
        traverse(target, traversal, 0, null);
        Iterator it = traversal.matches.iterator();
        return it.hasNext() ? (Node) it.next() : null;
    }

    // Reads a dotted path of field names from target (or, with a null target, from the static fields of type);
    // null when a step is missing or null.
    public static String resolveValue(String path, Class type, Object target) {
        try {
            Object value = target;
            for (String name : path.split("\\.")) {
                Field field = null;
                for (Class owner = type; field == null && owner != null; owner = owner.getSuperclass()) {
                    try {
                        field = owner.getDeclaredField(name);
                    } catch (NoSuchFieldException e) {
                        // look in the superclass
                    }
                }
                if (field == null) {
                    return null;
                }
                field.setAccessible(true);
                value = field.get(value);
                if (value == null) {
                    return null;
                }
                type = value.getClass();
            }
            return String.valueOf(value);
        } catch (Throwable e) {
            return null;
        }
    }
}
