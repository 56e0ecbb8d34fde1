package ads.bridge;

/** Stored data that does not decrypt to a value of ours. */
public final class DecryptException extends Exception {
    public DecryptException(String message) {
        super(message);
    }
}
