/*
 * Literal expression node: evaluate ignores scope and input and wraps the stored value in a new
 * DynamicValue. Equality and hashing use only the value, not mode. Mode matters only to toString:
 * mode 3 builds a decorated form with character replacements, and every other mode prints the
 * plain value.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ValueWrapper extends Expression {
    public final Object value;
    public final int mode;

    public ValueWrapper(Object value, int mode) {
        super();
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final DynamicValue evaluate(VariableScope scope, ActionInput input) {
        return new DynamicValue(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            Object otherValue = ((ValueWrapper) other).value;
            if (this.value != null) {
                return this.value.equals(otherValue);
            } else return otherValue == null;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Matches equals, which also ignores mode, so two wrappers that are equal by value share a
        // hash.
        return this.value != null ? this.value.hashCode() : 0;
    }

    public final String valueString() {
        // String concatenation turns a null value into "null" instead of throwing.
        return this.value + "";
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 3:
                return AdUtils.appendAndBuild("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(this.valueString().replace(StringFog.decrypt("", ""), StringFog.decrypt("", "")).replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""))));
            default:
                return this.valueString();
        }
    }
}
