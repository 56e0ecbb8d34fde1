package ads.bridge;

public abstract class Adapter2 {
    public abstract String getName();

    public abstract Class getAdClass();

    public abstract String getSettingsKey();

    public abstract AbstractBridge createAdapter();
}
