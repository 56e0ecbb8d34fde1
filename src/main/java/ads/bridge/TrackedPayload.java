/*
 * Pairs a JSON payload with an id string; the one-argument constructor generates a random UUID,
 * and the other keeps the caller's id as given.
 */
package ads.bridge;

import java.util.UUID;

import org.json.JSONObject;

public final class TrackedPayload {
    public final JSONObject payload;
    public final String uuid;

    public TrackedPayload(JSONObject payload) {
        this.uuid = UUID.randomUUID().toString();
        this.payload = payload;
    }

    public TrackedPayload(String uuid, JSONObject payload) {
        this.uuid = uuid;
        this.payload = payload;
    }
}
