package ads.bridge;

import java.util.List;

/** The settings an ad-tracking config entry carries (read by AdSettings and Payload from their JSON). */
public abstract class BaseAdData {
    public String adUnitId;
    public boolean debugMode;
    public boolean allowCache;
    public boolean allowAutoRefresh;
    public boolean allowVideo;
    public List blockedNetworks;
    public boolean autoLoad;
    public boolean preload;
    public boolean showDialog;
    public boolean reportEnabled;
    public List extras;
    public boolean keepListener;
}
