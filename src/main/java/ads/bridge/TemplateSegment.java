package ads.bridge;

public final class TemplateSegment extends EventConfig{
    public final String value;

    public TemplateSegment(String name, String key, String str) {
        super(name, key);
        this.value = str;
    }

    @Override
    public final String buildKeyString() {
        return formatKey(this.value);
    }

    @Override
    public final EventConfig withPlacement(String key) {
        TemplateSegment copy = new TemplateSegment(this.name, key, this.value);
        copy.metadata = this.metadata;
        return copy;
    }
}
