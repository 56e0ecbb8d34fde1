/*
 * Abstract ValueSupplier whose getValue returns the object given at construction.
 */
package ads.bridge;

public abstract class ValueHolder implements ValueSupplier{
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
