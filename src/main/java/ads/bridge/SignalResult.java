/*
 * A value object holding a pass flag, a list of codes, a features string and a details string.
 * equals and hashCode compare all four fields by value. The constructor copies codes into an
 * unmodifiable list, so later changes to the caller's list do not reach this object. toString
 * prints the four fields between fixed labels.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SignalResult {
    public final List codes;
    public final String details;
    public final String features;
    public final boolean passed;

    public SignalResult(boolean passed, List codes, String features, String details) {
        this.passed = passed;
        // The list is copied before it is wrapped, which detaches it from the caller. A null codes
        // argument throws NullPointerException here.
        this.codes = Collections.unmodifiableList(new ArrayList(codes));
        this.features = features;
        this.details = details;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj != null) {
                Class objClass = obj.getClass();
                // The exact class is compared rather than using instanceof, so only a SignalResult
                // can be equal.
                if (SignalResult.class == objClass) {
                    SignalResult other = (SignalResult) obj;
                    String msg = other.details;
                    String features = other.features;
                    if (this.passed != other.passed) {
                        return false;
                    } else if (!this.codes.equals(other.codes)) {
                        return false;
                    } else {
                        // features and details are compared null-safely: two nulls are equal,
                        // while a null and a non-null are not.
                        if (this.features != null) {
                            if (!this.features.equals(features)) {
                                return false;
                            }
                        } else if (features != null) {
                            return false;
                        }

                        if (this.details != null) {
                            return this.details.equals(msg);
                        } else {
                            return msg == null;
                        }
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order passed, codes, features, details, each step multiplied
        // by 31, with null strings counting as 0. For example, passed true, empty codes (list hash
        // 1) and both strings null gives ((31*1+1)*31+0)*31+0 = 30752.
        return ((((31 * ((this.passed ? 1 : 0) + 0) + this.codes.hashCode()) * 31 + (this.features != null ? this.features.hashCode() : 0)) * 31) + (this.details != null ? this.details.hashCode() : 0));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", "")).append(this.passed).append(StringFog.decrypt("", "")).append(this.codes).append(StringFog.decrypt("", "")).append(this.features).append('\'').append(StringFog.decrypt("", "")).append(this.details);
        sb.append("'}");
        return sb.toString();
    }
}
