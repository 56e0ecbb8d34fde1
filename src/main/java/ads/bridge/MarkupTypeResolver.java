/*
 * Invoker that maps a markup-type string argument to an InMobi AdUnit.AdMarkupType, returning the
 * HTML, JSON or UNKNOWN constant on a match and null for any other string.
 */
package ads.bridge;

import com.inmobi.ads.AdUnit;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class MarkupTypeResolver implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        String markupType = (String) args.get(0);
        int hashCode = markupType.hashCode();
        // The hash test is a fast prefilter and equals confirms the match, so a string that shares
        // only the hash falls through; a null argument throws on hashCode.
        if (hashCode == 556003820 && markupType.equals(StringFog.decrypt("", ""))) {
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
        }
        if (hashCode == 556062505 && markupType.equals(StringFog.decrypt("", ""))) {
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
        }
        if (hashCode == 1382961856 && markupType.equals(StringFog.decrypt("", ""))) {
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
        }
        return null;
    }
}
