package ads.bridge;

public final class ConfigHolder2 {

    public final SdkInitTask config;

    public ConfigHolder2(SdkInitTask config) {
        this.config = config;
    }
}
