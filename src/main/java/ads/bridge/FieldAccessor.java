/*
 * Expression node that reads a named field from the value produced by another expression. For an
 * ActionInput it looks the name up in that input's scope variables. For any other value it reads
 * the declared field by reflection. equals and hashCode depend only on source and fieldName, so
 * accessors built from equal parts compare equal and hash alike.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FieldAccessor extends Expression {
    public final Expression source;
    public final String fieldName;

    public FieldAccessor(Expression source, String fieldName) {
        this.source = source;
        this.fieldName = fieldName;
    }

    @Override
    public final DynamicValue evaluate(VariableScope scope, ActionInput input) {
        Object src = source.resolve(scope, input).value;
        // ActionInput values skip reflection entirely; a null fieldName yields a null value rather
        // than a lookup.
        if (src instanceof ActionInput) {
            ActionInput actionInput = (ActionInput) src;
            return new DynamicValue(fieldName != null ? actionInput.scope.variables.get(fieldName) : null);
        }
        try {
            // getDeclaredField finds only fields declared on the exact runtime class, not
            // inherited ones. Any failure, including a null src or a missing field, yields
            // DynamicValue(null) instead of an exception.
            java.lang.reflect.Field f = src.getClass().getDeclaredField(fieldName);
            f.setAccessible(true);
            return new DynamicValue(f.get(src));
        } catch (Exception e) {
            return new DynamicValue(null);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || FieldAccessor.class != o.getClass()) return false;
        FieldAccessor that = (FieldAccessor) o;
        String f1 = that.fieldName;
        Expression c1 = that.source;
        Expression c0 = source;
        if (c0 != null ? !c0.equals(c1) : c1 != null) return false;
        String f0 = fieldName;
        return f0 != null ? f0.equals(f1) : f1 == null;
    }

    @Override
    public final int hashCode() {
        int h = source != null ? source.hashCode() : 0;
        h = h * 31;
        String name = fieldName;
        return h + (name != null ? name.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return source.toString() + StringFog.decrypt("", "") + fieldName;
    }
}
