package ads.bridge;

public abstract class Settings2 extends ViewHelper {

    public static ConfigManager instance;

    public synchronized static ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

}
