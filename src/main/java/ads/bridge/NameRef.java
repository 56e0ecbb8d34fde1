/*
 * A script expression that names a variable. Evaluating it looks the name up in the given scope,
 * wraps the result and ignores the action input. Equality, hashing and toString all use only the
 * name.
 */
package ads.bridge;

public final class NameRef extends Expression {
    public final String name;

    public NameRef(String name) {
        this.name = name;
    }

    @Override
    public final DynamicValue evaluate(VariableScope scope, ActionInput input) {
        return new DynamicValue(scope.lookup(this.name));
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof NameRef && this.name.equals(((NameRef) other).name));
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
