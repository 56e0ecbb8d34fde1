/*
 * Keeps the body and timestamp as given and wraps the int and string arguments in a new Payload,
 * always passing 6 as its second argument.
 */
package ads.bridge;

import data.Payload;

public final class HttpResult {
    public final String body;
    public final Payload payload;
    public final long timestamp;

    public HttpResult(String body, int value, String str, long timestamp) {
        this.body = body;
        this.timestamp = timestamp;
        this.payload = new Payload(value, 6, str);
    }
}
