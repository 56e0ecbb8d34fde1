package ads.bridge;

/** Base of the SDK's configuration singleton (ConfigManager). */
public abstract class SingletonBase extends ViewHelper {
    private static ConfigManager instance;

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }
}
