package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TrackingKey {
    public final AdSourceConfig source;
    public final String name;

    public TrackingKey(final AdSourceConfig source, final String name) {
        this.source = source;
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.source + StringFog.decrypt("", "") + this.name;
    }
}
