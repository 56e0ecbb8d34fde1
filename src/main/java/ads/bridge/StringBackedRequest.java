/*
 * SimpleRequest variant whose key string is built by passing its stored value through
 * buildSignedString.
 */
package ads.bridge;

public final class StringBackedRequest extends SimpleRequest {
    public final String value;

    public StringBackedRequest(String appId, String adType, String value) {
        super(appId, adType);
        this.value = value;
    }

    @Override
    public final String buildKeyString() {
        return buildSignedString(value);
    }
}
