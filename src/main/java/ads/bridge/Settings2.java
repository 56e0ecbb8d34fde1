/*
 * Exposes the shared ConfigManager as a static accessor that delegates to
 * SingletonBase.getInstance.
 */
package ads.bridge;

public abstract class Settings2 extends ViewHelper {

    public static ConfigManager getInstance() {
        return SingletonBase.getInstance();
    }

}
