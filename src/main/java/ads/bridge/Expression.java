/*
 * Base for expression nodes that evaluate against a variable scope and an action input to produce
 * a DynamicValue. resolve keeps evaluating while a result wraps another Expression, so callers get
 * a final value rather than a deferred one.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class Expression {
    public abstract DynamicValue evaluate(VariableScope variableScope, ActionInput actionInput);

    // Joins the values with a separator, wrapping strings in quote markers.
    public static String join(Object[] values) {
        StringBuilder builder = new StringBuilder();
        // first holds back the separator before the first element, and an empty array gives an
        // empty string.
        boolean first = true;
        for (Object value : values) {
            if (!first) {
                builder.append(StringFog.decrypt("", ""));
            }
            if (value instanceof String) {
                builder.append(StringFog.decrypt("", ""));
                builder.append(value);
                builder.append(StringFog.decrypt("", ""));
            } else {
                builder.append(value);
            }
            first = false;
        }
        return builder.toString();
    }

    public final DynamicValue resolve(VariableScope variableScope, ActionInput actionInput) {
        DynamicValue evaluate = evaluate(variableScope, actionInput);
        // A null result or a non-expression value is returned as it is. A wrapped expression
        // recurses, so a chain of two wrappers takes three evaluations.
        return ((evaluate == null || !(evaluate.value instanceof Expression)) ? evaluate : ((Expression) evaluate.value).resolve(variableScope, actionInput));
    }
}
