package crypto;

/** The server key id and the SDK identity that every encrypted request binds into its associated data. */
public final class KeyContext {
    public final int keyId;
    public final String sdkVersion;
    public final String appKey;

    public KeyContext(int keyId, String sdkVersion, String appKey) {
        this.keyId = keyId;
        this.sdkVersion = sdkVersion;
        this.appKey = appKey;
    }
}
