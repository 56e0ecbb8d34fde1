/*
 * Abstract network descriptor: a name, an ad class, a settings key and a new bridge.
 */
package ads.bridge;

public abstract class AdNetworkInfo {
    public abstract String getName();

    public abstract Class getAdClass();

    public abstract String getSettingsKey();

    public abstract AbstractBridge createAdapter();
}
