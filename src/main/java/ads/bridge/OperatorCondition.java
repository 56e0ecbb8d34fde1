/*
 * Compares two expressions and turns an integer comparison result into a boolean, using kind to
 * pick the sign test. Comparing objects or strings directly always throws, so this condition only
 * gives an answer through matchesResult.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class OperatorCondition extends ComparisonOperator {
    public final int kind;

    public OperatorCondition(Expression l, Expression r, int kind) {
        super(l, r, 1);
        this.kind = kind;
    }

    @Override
    public final String operator() {
        switch (kind) {
            case 0:
                return StringFog.decrypt("", "");
            case 2:
                return StringFog.decrypt("", "");
            case 1:
                return StringFog.decrypt("", "");
        }
        return StringFog.decrypt("", "");
    }

    @Override
    public final boolean matchesResult(int value) {

        // Kind 0 accepts at most zero, 2 at least zero and 1 below zero; any other kind accepts
        // only positive results. For example, a result of -3 is true for kinds 0 and 1 and false
        // for kind 2.
        switch (this.kind) {
            case 0:
                return (value <= 0);
            case 2:
                return (value >= 0);
            case 1:
                return (value < 0);
        }
        return (value > 0);
    }

    @Override
    public final boolean compareObjects(Object l, Object r) {
        // The message holds both operands, so the failing pair can be seen in the log.
        throw new RuntimeException(StringFog.decrypt("", "") + l + StringFog.decrypt("", "") + r);
    }

    @Override
    public final boolean compareStrings(String l, String r) {
        // The message is built from both operands, in order, before it is thrown.
        StringBuilder builder = new StringBuilder();
        Utils.append("", "", builder, l);
        String message = Utils.appendAndBuild("", "", builder, r);
        throw new RuntimeException(message);
    }
}
