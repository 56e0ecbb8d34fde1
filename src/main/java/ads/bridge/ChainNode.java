/*
 * Binary expression node for plus and for logical or and and. Its static arithmetic helper also
 * serves ArithmeticNode. Evaluation resolves the left operand first and resolves the right one
 * only when the operator needs it.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ChainNode extends BinaryExpression {
    /**
     * 0 means plus, which is numeric addition or string concatenation, 1 means logical or, and any
     * other value means logical and.
     */
    public final int op;

    public ChainNode(Expression first, Expression second, int op) {
        super(first, second);
        this.op = op;
    }

    // Numeric result in the widest type of the two operands: Double, else Long, else Integer.
    public static Number arithmetic(Number l, Number r, int op) {
        if (l instanceof Double || r instanceof Double) {
            double a = l.doubleValue(), b = r.doubleValue();
            // For example, Integer 7 and Long 2 with op 0 take the long branch and give Long 3,
            // while Integer 7 and Double 2.0 give 3.5.
            switch (op) {
                case 0: return a / b;
                case 1: return a * b;
                case 2: return a % b;
                case 3: return a - b;
                default: return a + b;
            }
        }
        if (l instanceof Long || r instanceof Long) {
            long a = l.longValue(), b = r.longValue();
            switch (op) {
                // Division or remainder by zero throws ArithmeticException here and in the int
                // branch, whereas the double branch yields infinity or NaN.
                case 0: return a / b;
                case 1: return a * b;
                case 2: return a % b;
                case 3: return a - b;
                default: return a + b;
            }
        }
        // Every other Number type, including Integer, is narrowed with intValue, and results wrap
        // on overflow.
        int a = l.intValue(), b = r.intValue();
        switch (op) {
            case 0: return a / b;
            case 1: return a * b;
            case 2: return a % b;
            case 3: return a - b;
            default: return a + b;
        }
    }

    @Override
    public final DynamicValue evaluate(VariableScope scope, ActionInput input) {
        DynamicValue left = this.first.resolve(scope, input);
        switch (this.op) {
            case 0:
                DynamicValue right = this.second.resolve(scope, input);
                // Adds only when both operands have a numeric form, so 2 and 3 give 5, while 2 and
                // "x" give the string "2x".
                if (left.asNumber() != null && right.asNumber() != null) {
                    return new DynamicValue(arithmetic(left.asNumber(), right.asNumber(), 4));
                }
                // String.valueOf turns a null left value into the text "null".
                return new DynamicValue(String.valueOf(left.value) + right.value);
            case 1:
                // Java's || skips resolving the right operand when the left is true, so side
                // effects there, such as an Assignment, do not run.
                return new DynamicValue(left.asBoolean() || this.second.resolve(scope, input).asBoolean());
            default:
                // The same short-circuit applies to and, where a false left operand skips the
                // right one.
                return new DynamicValue(left.asBoolean() && this.second.resolve(scope, input).asBoolean());
        }
    }

    @Override
    public final String operator() {
        switch (this.op) {
            case 0:
                return StringFog.decrypt("", "");
            case 1:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }
}
