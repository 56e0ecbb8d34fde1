// Stand-in for webview_flutter_android's instance manager: Dart-created instances by identifier.
package W3;

import java.util.HashMap;
import java.util.Map;

/**
 * Instances stay in one strong map and are never removed here, unlike the plugin's manager, which
 * also tracks them weakly.
 */
public final class c_2 {
    public final Map<Long, Object> instances = new HashMap<>();

    public void a(long identifier, Object instance) {
        if (instances.containsKey(identifier)) {
            throw new IllegalArgumentException("Identifier has already been added: " + identifier);
        }
        instances.put(identifier, instance);
    }
}
