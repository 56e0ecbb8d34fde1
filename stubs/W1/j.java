// Stand-in for WorkManager's Data: a key/value map, serialized with the JDK's object streams.
package W1;

import java.util.LinkedHashMap;
import java.util.Map;

public final class j {
    public final Map<String, Object> values;

    public j(Map<String, Object> values) {
        this.values = new LinkedHashMap<>(values);
    }
}
