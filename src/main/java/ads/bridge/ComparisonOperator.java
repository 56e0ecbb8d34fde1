/*
 * Base for binary comparison expressions. In mode 0, evaluate passes both operands as numbers to
 * computeNumber. In any other mode it compares them as decimals and passes the sign to
 * matchesResult, falling back to string or object comparison when they are not numeric.
 */
package ads.bridge;

import java.math.BigDecimal;

public abstract class ComparisonOperator extends BinaryExpression {
    public final int mode;

    public abstract boolean compareObjects(Object left, Object right);

    public abstract boolean compareStrings(String left, String right);

    /**
     * Returns null unless a subclass overrides it, so mode 0 then gives a DynamicValue holding
     * null.
     */
    public Number computeNumber(Number left, Number right) {
        return null;
    }

    public abstract boolean matchesResult(int comparison);

    public ComparisonOperator(Expression first, Expression second, int i) {
        super(first, second);
        this.mode = i;
    }

    @Override
    public final DynamicValue evaluate(VariableScope variableScope, ActionInput actionInput) {
        switch (this.mode) {
            case 0:
                return new DynamicValue(computeNumber(this.first.resolve(variableScope, actionInput).asNumber(), this.second.resolve(variableScope, actionInput).asNumber()));
            default:
                Object left = this.first.resolve(variableScope, actionInput).value;
                Object right = this.second.resolve(variableScope, actionInput).value;
                try {
                    // Both values are parsed from toString as BigDecimal, so "2.0" and "2" compare
                    // equal and matchesResult receives 0. A null operand or non-numeric text
                    // throws, which leads to the fallback.
                    return new DynamicValue(matchesResult(new BigDecimal(left.toString()).compareTo(new BigDecimal(right.toString()))));
                } catch (Exception e) {
                    // Two strings go to compareStrings; any other pair, including pairs with null,
                    // goes to compareObjects.
                    if ((left instanceof String) && (right instanceof String)) {
                        return new DynamicValue(Boolean.valueOf(compareStrings((String) left, (String) right)));
                    }
                    return new DynamicValue(Boolean.valueOf(compareObjects(left, right)));
                }
        }
    }
}
