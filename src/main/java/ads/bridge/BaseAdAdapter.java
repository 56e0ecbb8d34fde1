/*
 * An abstract adapter base that passes its int straight to AdUtils. Its static block calls
 * StringFog.decrypt five times when the class loads and discards every result.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class BaseAdAdapter extends AdUtils {

    public BaseAdAdapter(int i) {
        super(i);
    }

    static {
        StringFog.decrypt("", "");

        StringFog.decrypt("", "");

        StringFog.decrypt("", "");

        StringFog.decrypt("", "");

        StringFog.decrypt("", "");
    }
}
