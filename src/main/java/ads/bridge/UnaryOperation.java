/*
 * Evaluates a unary expression chosen by opKind: 0 increments and 1 decrements a named variable,
 * returning the value from before the change, and any other kind returns the boolean negation of
 * the operand's value.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class UnaryOperation extends Expression {
    public final int opKind;
    public final Expression operand;

    /**
     * For kinds 0 and 1 the operand must be a NameRef, or the cast in evaluate throws.
     */
    public UnaryOperation(Expression expression, int i) {
        this.opKind = i;
        this.operand = expression;
    }

    @Override // ads.bridge.Expression
    public final DynamicValue evaluate(VariableScope variableScope, ActionInput actionInput) {
        DynamicValue dynamicValue;
        String str;
        int i = this.opKind;
        if (i != 0) {
            if (i == 1) {
                NameRef nameRef = (NameRef) this.operand;
                dynamicValue = nameRef.resolve(variableScope, actionInput);
                Number asNumber = dynamicValue.asNumber();
                str = nameRef.name;
                // The new value is written through assign as an Integer after intValue truncation;
                // for example 2.7 is stored as 1.
                variableScope.assign(Integer.valueOf(asNumber.intValue() - 1), str);
            } else {
                return new DynamicValue(Boolean.valueOf(!this.operand.resolve(variableScope, actionInput).asBoolean()));
            }
        } else {
            NameRef nameRef2 = (NameRef) this.operand;
            dynamicValue = nameRef2.resolve(variableScope, actionInput);
            Number asNumber2 = dynamicValue.asNumber();
            str = nameRef2.name;
            variableScope.assign(Integer.valueOf(asNumber2.intValue() + 1), str);
        }
        // Returns the value resolved before assigning, so with x equal to 5 kind 0 returns 5 and
        // leaves 6 in the scope.
        return dynamicValue;
    }

    @Override
    public String toString() {
        // Kind 2 prints a fixed prefix before the operand, kind 0 prints the variable name with
        // fixed text, and kind 1 and any other kind fall back to the superclass string.
        int i = this.opKind;
        if (i != 0) {
            if (i != 2) {
                return super.toString();
            }
            return StringFog.decrypt("", "") + this.operand;
        }
        return AdUtils.buildString("", "", new StringBuilder().append(((NameRef) this.operand).name));
    }
}
