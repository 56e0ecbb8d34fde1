package ads.bridge;

/** A callback run once the remote config has loaded (at once if it already has). */
public interface ConfigLoadListener {
    void onConfigLoaded();
}
