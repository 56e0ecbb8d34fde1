/*
 * Base for expression nodes with two operands, where subclasses supply only the operator text.
 * Equality, hashing and printing are fixed here and built from the two operands and that operator.
 */
package ads.bridge;

public abstract class BinaryExpression extends Expression {
    public final Expression first;
    public final Expression second;

    public BinaryExpression(Expression first, Expression second) {
        this.first = first;
        this.second = second;
    }

    public abstract String operator();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            BinaryExpression that = (BinaryExpression) other;
            // Having the same runtime class is not enough: the operator strings must match too,
            // and then both operands are compared with null-safe equals.
            if (!this.operator().equals(that.operator())) {
                return false;
            }
            if (this.first == null ? that.first == null : this.first.equals(that.first)) {
                if (this.second != null) {
                    return this.second.equals(that.second);
                } else return that.second == null;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.first != null ? this.first.hashCode() : 0;
        hash *= 31;
        hash += this.second != null ? this.second.hashCode() : 0;
        // Mixing in the operator means nodes with equal operands but different operators usually
        // hash apart; null operands count as 0.
        hash = hash * 31 + this.operator().hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder();
        // For operands that print as a and b and the operator +, the result is "a + b"; a null
        // operand prints as null.
        str.append(this.first).append(" ").append(this.operator()).append(" ").append(this.second);
        return str.toString();
    }
}
