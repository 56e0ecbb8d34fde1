package ads.bridge;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The server public keys the crypto session knows, by key id. */
public final class KeyRegistry {
    public final Map<Integer, EcPublicKey> keys = new ConcurrentHashMap<>();
}
