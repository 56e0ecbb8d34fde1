/*
 * Bridges Unity Ads. It reports the piece of UnityAds.getVersion() before the first separator,
 * registers no handlers, and maps four class keys onto two classes, the ad unit activity and the
 * banner view.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.adunit.AdUnitActivity;
import com.unity3d.services.banners.BannerView;

import java.util.HashMap;

public final class UnityAdsBridge extends AbstractBridge {
    public static final String keyAdUnit = StringFog.decrypt("", "");
    public static final String keyAdActivity = StringFog.decrypt("", "");
    public static final String keyBanner = StringFog.decrypt("", "");
    public static final String keyBannerAlt = StringFog.decrypt("", "");

    public UnityAdsBridge(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // split treats the decrypted separator as a regular expression. When the separator does
        // not occur, parts[0] is the whole version string.
        String version = UnityAds.getVersion();
        if (version != null) {
            String[] parts = version.split(StringFog.decrypt("", ""));
            return parts[0];
        }
        return null;
    }

    @Override
    public final HashMap buildHandlerMap() {
        // An empty map, so this bridge offers class lookups only and no named handlers.
        return new HashMap<>();
    }

    @Override
    public final Class findClassByName(String className) {
        byte index = -1;
        // Each case constant must equal the hashCode of its decrypted key, and equals then
        // confirms the match. A key whose hash lands in no case leaves index at -1.
        switch(className.hashCode()) {
        case 252148886:
            if (className.equals(keyAdUnit)) {
                index = 0;
            }
            break;
        case 961844241:
            if (className.equals(keyBanner)) {
                index = 2;
            }
            break;
        case 1067215379:
            if (className.equals(keyBannerAlt)) {
                index = 3;
            }
            break;
        case 1531208100:
            if (className.equals(keyAdActivity)) {
                index = 1;
            }
        }

        // Each class is shared by two keys: indexes 0 and 1 give AdUnitActivity, 2 and 3 give
        // BannerView, and anything else gives null.
        switch(index) {
        case 0:
        case 1:
            return AdUnitActivity.class;
        case 2:
        case 3:
            return BannerView.class;
        default:
            return null;
        }
    }
}
