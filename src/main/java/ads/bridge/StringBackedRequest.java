package ads.bridge;

public final class StringBackedRequest extends SimpleRequest {
    public final String extra;

    public StringBackedRequest(String Key1, String Key2, String extra) {
        super(Key1, Key2);
        this.extra = extra;
    }

    @Override
    public final String buildKeyString() {
        return buildSignedString(extra);
    }
}
