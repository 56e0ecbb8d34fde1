package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ConfigHolder {
    public static final ConfigHolder INSTANCE = new ConfigHolder();
    public static final String LOG_TAG = StringFog.decrypt("", "");
    public volatile callbacks.CallbackHandle callbackHolder;
    public volatile boolean initialized;
}
