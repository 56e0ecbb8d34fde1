package ads.bridge;

/** Base of the SDK's configuration singleton (AppState). */
public abstract class SingletonBase extends ViewHelper {
    private static AppState instance;

    public static synchronized AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }
}
