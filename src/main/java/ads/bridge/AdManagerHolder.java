package ads.bridge;

import ads.core.AdSession;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Holds the reflection finder and the object-graph search engine that the builtins and the bridges share.
 */
public final class AdManagerHolder {
    private static AdManagerHolder instance;
    public final TrackerHost tracker = new TrackerHost(0);
    public final AdSession session = new AdSession(0, StringFog.decrypt("", ""), null);

    public static synchronized AdManagerHolder getInstance() {
        if (instance == null) {
            instance = new AdManagerHolder();
        }
        return instance;
    }
}
