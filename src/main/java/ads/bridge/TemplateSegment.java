/*
 * Holds a fixed value for an event configuration; the key is the signed form of that value. Copies
 * for another ad type keep the value and the signed state.
 */
package ads.bridge;

public final class TemplateSegment extends EventConfig{
    public final String value;

    public TemplateSegment(String appId, String adType, String value) {
        super(appId, adType);
        this.value = value;
    }

    @Override
    public final String buildKeyString() {
        return buildSignedString(this.value);
    }

    @Override
    public final EventConfig withPlacement(String adType) {
        // The signed flag is copied separately because the constructor does not set it.
        TemplateSegment copy = new TemplateSegment(this.appId, adType, this.value);
        copy.signed = this.signed;
        return copy;
    }
}
