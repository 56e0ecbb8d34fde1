package ads.bridge;

public interface ResultCallback {
    void onFailed(TimedConfig config, String reason);

    void onLoaded(TimedConfig config);
}
