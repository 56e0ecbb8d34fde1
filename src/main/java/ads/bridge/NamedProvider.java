/*
 * Interface pairing a name with a method that produces a SignalResult.
 */
package ads.bridge;

public interface NamedProvider {
    String getName();

    SignalResult provide();
}
