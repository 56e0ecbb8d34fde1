/*
 * Assignment node. It evaluates the right-hand expression, stores the value in the scope under the
 * target's name, and yields that same DynamicValue. equals and hashCode compare the target and the
 * expression, allowing null on either side.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class Assignment extends Expression {

    public final NameRef target;

    public final Expression expression;

    public Assignment(NameRef nameRef, Expression expression) {
        this.target = nameRef;
        this.expression = expression;
    }

    @Override // ads.bridge.Expression
    public final DynamicValue evaluate(VariableScope variableScope, ActionInput actionInput) {
        DynamicValue resolve = this.expression.resolve(variableScope, actionInput);
        // The argument order is value first, then name.
        variableScope.assign(resolve.value, this.target.name);
        // Returning the resolved wrapper itself lets an enclosing expression see the value that
        // was just assigned.
        return resolve;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Assignment.class != obj.getClass()) {
            return false;
        }
        Assignment assignment = (Assignment) obj;
        Expression otherExpression = assignment.expression;
        NameRef nameRef = this.target;
        NameRef otherTarget = assignment.target;
        // Two null targets count as equal, while a null target against a non-null one does not.
        if (nameRef != null) {
            if (!nameRef.equals(otherTarget)) {
                return false;
            }
        } else if (otherTarget != null) {
            return false;
        }
        Expression ownExpression = this.expression;
        if (ownExpression != null) {
            return ownExpression.equals(otherExpression);
        }
        return otherExpression == null;
    }

    public final int hashCode() {
        NameRef nameRef = this.target;
        // Uses the usual 31-multiplier combination, where a null part counts as 0, matching the
        // null rules in equals.
        int hashCode = (nameRef != null ? nameRef.hashCode() : 0) * 31;
        Expression ownExpression = this.expression;
        return hashCode + (ownExpression != null ? ownExpression.hashCode() : 0);
    }

    public final String toString() {
        return this.target + StringFog.decrypt("", "") + this.expression;
    }
}
