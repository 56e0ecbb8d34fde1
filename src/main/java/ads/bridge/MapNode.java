/*
 * A script expression that builds a map. Evaluating it resolves every child expression and stores
 * each result's value under the same key.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.Map;

public final class MapNode extends Expression {
    public final HashMap<String, Expression> entries;

    public MapNode(HashMap<String, Expression> entries) {
        this.entries = entries;
    }

    /**
     * Each call builds a new HashMap, so separate evaluations never share a map. Children are
     * resolved in HashMap iteration order, not in the order they were written. For example, with
     * {"a": x} and x resolving to 5, the result wraps {"a"=5}.
     */
    @Override
    public final DynamicValue evaluate(VariableScope scope, ActionInput input) {
        HashMap values = new HashMap();
        for (Map.Entry<String, Expression> entry : this.entries.entrySet()) {
            values.put(entry.getKey(), entry.getValue().resolve(scope, input).value);
        }
        return new DynamicValue(values);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof MapNode && this.entries.equals(((MapNode) other).entries));
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + this.entries + StringFog.decrypt("", "");
    }
}
