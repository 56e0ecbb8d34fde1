/*
 * Immutable pairing of a string key with a SignalResult value.
 */
package ads.bridge;

public final class KeyedValue {
    public final SignalResult value;
    public final String key;

    public KeyedValue(String Key, SignalResult Value) {
        this.key = Key;
        this.value = Value;
    }
}
