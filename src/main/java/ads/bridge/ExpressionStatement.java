/*
 * A statement step that evaluates one expression in a scope and yields its value. Equality is
 * based on that expression.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class ExpressionStatement extends StackedStep {
    public final Expression expression;

    public ExpressionStatement(Expression expression) {
        this.expression = expression;
    }

    /**
     * A missing expression yields a DynamicValue wrapping null instead of failing. run is final,
     * so subclasses change behavior by overriding this method.
     */
    public DynamicValue prepareResult(VariableScope scope, ActionInput input) {
        return this.expression == null ? new DynamicValue(null) : this.expression.resolve(scope, input);
    }

    @Override
    public final DynamicValue run(VariableScope scope, ActionInput input) {
        return prepareResult(scope, input);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        // The classes must match exactly, so a subclass instance never equals a plain
        // ExpressionStatement, even when the expressions are equal.
        Expression that = ((ExpressionStatement) other).expression;
        return this.expression == null ? that == null : this.expression.equals(that);
    }

    @Override
    public final int hashCode() {
        // The class hash is mixed in to stay consistent with equals, which also requires the same
        // class.
        return getClass().hashCode() * 31 + (this.expression != null ? this.expression.hashCode() : 0);
    }

    @Override
    public String toString() {
        return (this.expression != null ? this.expression.toString() : "") + StringFog.decrypt("", "");
    }
}
