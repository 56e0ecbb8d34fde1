/*
 * A ComparisonOperator, built with 1, that means inequality when mode2 is 0 and equality for any
 * other mode2. That single choice sets its operator text, how it reads a numeric compare result,
 * and how it compares objects and strings.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class EqualityCheck extends ComparisonOperator {

    public final int mode2;

    public EqualityCheck(Expression expression, Expression expression2, int i10) {
        super(expression, expression2, 1);
        this.mode2 = i10;
    }

    @Override
    public final String operator() {
        switch (this.mode2) {
            case 0:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    @Override
    public final boolean matchesResult(int i10) {
        // i10 is a compare result in which 0 means equal: mode 0 accepts any nonzero value, such
        // as -1 or 3, and every other mode accepts only 0.
        switch (this.mode2) {
            case 0:
                return i10 != 0;
            default:
                return i10 == 0;
        }
    }

    @Override
    public final boolean compareObjects(Object obj, Object obj2) {
        switch (this.mode2) {
            case 0:
                return obj != obj2;
            default:
                return obj == obj2;
        }
    }

    @Override
    public final boolean compareStrings(String str, String str2) {
        switch (this.mode2) {
            case 0:
                return !str.equals(str2);
            default:
                return str.equals(str2);
        }
    }
}
