package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AppIdProvider {
    public static final String appId = StringFog.decrypt("", "");
}
