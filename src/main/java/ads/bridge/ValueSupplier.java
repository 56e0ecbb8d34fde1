/*
 * Abstraction for any object that can hand back one value on demand.
 */
package ads.bridge;

public interface ValueSupplier {
    Object getValue();
}
