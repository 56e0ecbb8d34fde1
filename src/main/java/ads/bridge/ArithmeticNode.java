/*
 * Expression node for the arithmetic operators, built on ComparisonOperator. computeNumber hands
 * op to ChainNode.arithmetic. The object, string and result comparison hooks each return false.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ArithmeticNode extends ComparisonOperator {
    public final int op;

    public ArithmeticNode(Expression first, Expression second, int op) {
        super(first, second, 0);
        // Uses the codes of ChainNode.arithmetic: 0 divides, 1 multiplies, 2 takes the remainder
        // and 3 subtracts, and any other value adds.
        this.op = op;
    }

    @Override
    public final Number computeNumber(Number left, Number right) {
        // For example, op 2 with Integer 7 and Integer 3 gives Integer 1, while Double 7.0 and
        // Integer 3 give Double 1.0.
        return ChainNode.arithmetic(left, right, this.op);
    }

    @Override
    public final boolean compareObjects(Object left, Object right) {
        return false;
    }

    @Override
    public final boolean compareStrings(String left, String right) {
        return false;
    }

    @Override
    public final boolean matchesResult(int comparison) {
        return false;
    }

    @Override
    public final String operator() {
        // Gives one display text per op, and ops 3 and above share the default text.
        switch (this.op) {
            case 0:
                return StringFog.decrypt("", "");
            case 1:
                return StringFog.decrypt("", "");
            case 2:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }
}
