/*
 * An expression node that names a class. Evaluating it asks the action input's bridge to resolve
 * that name, and it wraps the resulting class in a DynamicValue.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ClassLiteral extends Expression {
    public final String className;

    public ClassLiteral(String str) {
        // The name is kept in trimmed form, or as null when trimToNull gives null, and equals and
        // hashCode both allow for null.
        this.className = StringUtils.trimToNull(str);
    }

    @Override
    public final DynamicValue evaluate(VariableScope variableScope, ActionInput actionInput) {
        // As many characters as the fixed StringFog string holds are cut from the end of the name
        // before lookup, and true is passed to resolveClass.
        return new DynamicValue(actionInput.bridge.resolveClass(this.className.substring(0, this.className.length() - StringFog.decrypt("", "").length()), true));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        String str = ((ClassLiteral) obj).className;
        return this.className != null ? this.className.equals(str) : str == null;
    }

    @Override
    public final int hashCode() {
        return this.className != null ? this.className.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return this.className;
    }
}
