package ads.bridge;

import data.Payload;

public final class TimedConfig {
    public final String name;
    public final Payload payload;
    public final long timestamp;

    public TimedConfig(String name, int value, String str, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
        this.payload = new Payload(value, 6, str);
    }
}
