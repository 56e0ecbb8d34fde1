package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class Constants2 {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String signingKey = StringFog.decrypt("", "");
}
