package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class Constants2 {
    public static final String FIRST_TEXT = StringFog.decrypt("", "");
    public static final String SECOND_TEXT = StringFog.decrypt("", "");
}
