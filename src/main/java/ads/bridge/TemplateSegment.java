package ads.bridge;

public final class TemplateSegment extends EventConfig{
    public final String value;

    public TemplateSegment(String name, String key, String str) {
        super(name, key);
        this.value = str;
    }

    @Override
    public final String buildKeyString() {
        return buildSignedString(this.value);
    }

    @Override
    public final EventConfig withPlacement(String key) {
        TemplateSegment copy = new TemplateSegment(this.appId, key, this.value);
        copy.signed = this.signed;
        return copy;
    }
}
