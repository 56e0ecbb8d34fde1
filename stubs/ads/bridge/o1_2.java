// Stand-in for Flutter's MethodCall (method, arguments), also the object of the keyboard / process-text channels.
package ads.bridge;

import java.util.Map;

import org.json.JSONObject;

public final class o1_2 {
    public final Object owner;
    public Object k;
    public Object l;

    public o1_2(Object owner) {
        this.owner = owner;
    }

    public Object f(String key) {
        if (l == null) {
            return null;
        }
        if (l instanceof Map) {
            return ((Map<?, ?>) l).get(key);
        }
        if (l instanceof JSONObject) {
            return ((JSONObject) l).opt(key);
        }
        throw new ClassCastException();
    }
}
