package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Abstract holder of a shared string constant.
 */
public abstract class SessionReportConstants {
    public static final String logTag = StringFog.decrypt("", "");

    static {
        StringFog.decrypt("", "");
    }
}
