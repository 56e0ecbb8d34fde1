package ads.bridge;

/** The output of an authenticated encryption: cipher text followed by its tag. */
public final class EncryptedPayload {
    public final byte[] ciphertext;

    public EncryptedPayload(byte[] ciphertext) {
        this.ciphertext = ciphertext;
    }
}
