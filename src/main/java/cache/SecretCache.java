package cache;

import ads.bridge.CachedPayload;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The shared secrets of the requests in flight, by request id; entries older than ttlMillis are purged. */
public final class SecretCache {
    public final Map<String, CachedPayload> entries = new ConcurrentHashMap<>();
    public final long ttlMillis;

    public SecretCache(long ttlMillis) {
        this.ttlMillis = ttlMillis;
    }
}
