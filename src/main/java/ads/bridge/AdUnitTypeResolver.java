/*
 * Maps a unit type name to a Fyber UnitDisplayType. The first argument's hash picks a candidate
 * case and an equals check against a decrypted constant confirms it, giving an index from 0 to 7.
 * A second switch turns that index into the enum value. Names that match nothing resolve to null.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class AdUnitTypeResolver implements Invoker {
    @Override // ads.bridge.Invoker
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        UnitDisplayType unitDisplayType;
        int index;
        // The first argument must be a String; a null or non-String element throws before any
        // lookup.
        String str = (String) arrayList.get(0);
        // The hash only narrows the choice, because different strings can share a hash code, so
        // each case still needs the equals check and falls back to -1 on a mismatch.
        switch (str.hashCode()) {
            case -2032180703:
                if (str.equals(StringFog.decrypt("", ""))) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -1841345251:
                if (str.equals(StringFog.decrypt("", ""))) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -1372958932:
                if (str.equals(StringFog.decrypt("", ""))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case -1201514634:
                if (str.equals(StringFog.decrypt("", ""))) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -77725029:
                if (str.equals(StringFog.decrypt("", ""))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 73622449:
                if (str.equals(StringFog.decrypt("", ""))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 543046670:
                if (str.equals(StringFog.decrypt("", ""))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 1951953708:
                if (str.equals(StringFog.decrypt("", ""))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Example: a name hashing to 73622449 that equals its constant got index 2 above, so it
        // becomes MRECT here.
        switch (index) {
            case 0:
                unitDisplayType = UnitDisplayType.INTERSTITIAL;
                break;
            case 1:
                unitDisplayType = UnitDisplayType.LANDSCAPE;
                break;
            case 2:
                unitDisplayType = UnitDisplayType.MRECT;
                break;
            case 3:
                unitDisplayType = UnitDisplayType.BANNER;
                break;
            case 4:
                unitDisplayType = UnitDisplayType.REWARDED;
                break;
            case 5:
                unitDisplayType = UnitDisplayType.SQUARE;
                break;
            case 6:
                unitDisplayType = UnitDisplayType.VERTICAL;
                break;
            case 7:
                unitDisplayType = UnitDisplayType.DEFAULT;
                break;
            // Unknown names give null rather than an exception, so callers must handle a null
            // result.
            default:
                unitDisplayType = null;
                break;
        }
        return unitDisplayType;
    }
}
