package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdConfigKeys2 {
    public static final String TAG;
    public final String keyAppId = StringFog.decrypt("", "");
    public final String keyPlacement = StringFog.decrypt("", "");
    public final String keyToken = StringFog.decrypt("", "");
    public final String keyEndpoint = StringFog.decrypt("", "");

    static {
        TAG = StringFog.decrypt("", "");
    }
}
