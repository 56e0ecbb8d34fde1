/*
 * A script return statement: it evaluates its expression exactly as ExpressionStatement does, then
 * marks the resulting value as a returned one.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ReturnStatement extends ExpressionStatement {
    public ReturnStatement(Expression expression) {
        super(expression);
    }

    @Override
    public final DynamicValue prepareResult(VariableScope scope, ActionInput input) {
        DynamicValue result = super.prepareResult(scope, input);
        // The flag is set on the value the parent produced, so evaluation itself stays in
        // ExpressionStatement.
        result.isReturn = true;
        return result;
    }

    @Override
    public final String toString() {
        // Without an expression only a fixed string is returned and super.toString is skipped.
        return expression != null ? StringFog.decrypt("", "") + super.toString() : StringFog.decrypt("", "");
    }
}
