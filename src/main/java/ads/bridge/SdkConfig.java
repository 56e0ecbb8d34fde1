package ads.bridge;

/** What the crypto session knows of the SDK: its version and the app key it runs under. */
public final class SdkConfig {
    public final String sdkVersion;
    public final String appKey;

    public SdkConfig(String sdkVersion, String appKey) {
        this.sdkVersion = sdkVersion;
        this.appKey = appKey;
    }
}
