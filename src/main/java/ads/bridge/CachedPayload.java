package ads.bridge;

/** The shared secret of one encrypted request, kept to decrypt its response. */
public final class CachedPayload {
    public final String requestId;
    public final byte[] secret;
    public final long createdAt;

    public CachedPayload(String requestId, byte[] secret, long createdAt) {
        this.requestId = requestId;
        this.secret = secret;
        this.createdAt = createdAt;
    }
}
