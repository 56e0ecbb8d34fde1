package ads.bridge;

import java.util.HashMap;
import java.util.Map;

/** What the app handed to initialize, plus the current user id. */
public final class SettingsStore {
    public String appKey;
    public String fallbackId;
    public String initializationSource;
    public boolean coppa;
    public String deviceIdType;
    public final Map<String, String> metaData = new HashMap<>();
    public String metaDataValue;
    public boolean userIdGenerated;
    public String currentValue;
}
