package ads.bridge;

import org.json.JSONObject;

/**
 * Interface for producing a JSON object from a key and a JSON object.
 */
public interface JsonTransformer {
    /**
     * Transforms the provided JSON object using the given key.
     *
     * @param key  the key used for transformation
     * @param data the JSONObject to be transformed
     * @return the resulting JSONObject
     */
    JSONObject transform(String key, JSONObject data);
}
