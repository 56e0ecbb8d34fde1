package ads.bridge;

public abstract class Settings2 extends ViewHelper {

    public static AppState getInstance() {
        return SingletonBase.getInstance();
    }

}
