package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ListNode extends Expression {
    public final Expression inner;

    public ListNode(Expression inner) {
        this.inner = inner;
    }

    @Override
    public final DynamicValue evaluate(VariableScope scope, ActionInput input) {
        return this.inner.resolve(scope, input);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ListNode && this.inner.equals(((ListNode) other).inner));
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
