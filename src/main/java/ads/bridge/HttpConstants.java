package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class HttpConstants {
    public static final String tag = StringFog.decrypt("", "");
}
