/*
 * Wraps one inner expression: evaluation, equality and hash all defer to it, and toString puts
 * StringFog.decrypt strings before and after it. inner must not be null, since every method
 * dereferences it.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class GroupNode extends Expression {
    public final Expression inner;

    public GroupNode(Expression inner) {
        this.inner = inner;
    }

    @Override
    public final DynamicValue evaluate(VariableScope scope, ActionInput input) {
        return this.inner.resolve(scope, input);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof GroupNode && this.inner.equals(((GroupNode) other).inner));
    }

    @Override
    public final int hashCode() {
        return this.inner.hashCode();
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + this.inner + StringFog.decrypt("", "");
    }
}
