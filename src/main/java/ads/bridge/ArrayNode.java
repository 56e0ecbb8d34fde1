/*
 * Array literal node. Evaluation resolves each item expression in order against the same scope and
 * input, then wraps the list of resulting values in a DynamicValue. Equality and hash follow the
 * item list.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ArrayNode extends Expression {
    public final ArrayList<Expression> items;

    public ArrayNode(ArrayList<Expression> items) {
        this.items = items;
    }

    @Override
    public final DynamicValue evaluate(VariableScope scope, ActionInput input) {
        // The list is presized to the item count, and an empty item list yields an empty list
        // value.
        ArrayList values = new ArrayList(this.items.size());
        for (Expression item : this.items) {
            // Only the unwrapped value is kept, so the result holds plain objects rather than
            // DynamicValue wrappers.
            values.add(item.resolve(scope, input).value);
        }
        return new DynamicValue(values);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ArrayNode && this.items.equals(((ArrayNode) other).items));
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + Expression.join(this.items.toArray()) + StringFog.decrypt("", "");
    }
}
