/*
 * Describes one ad provider chosen by the kind number given at construction, and answers its name,
 * ad class, settings key and adapter by switching on that number. Kinds 0 to 4 each have their own
 * answer and other values fall to a shared default, except in getAdClass, where every kind besides
 * 0 and 1 gives IronSourceAdQuality. Kind 1 depends on a guarded class lookup: getName and
 * getAdClass both give null unless that lookup throws.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.services.UnityServices;
import com.unity3d.services.ads.adunit.AdUnitActivity;

public final class ProviderSpec extends AdNetworkInfo {
    /**
     * Fixed for the object's lifetime, so all four methods agree on which provider it describes.
     */
    public final int kind;

    public ProviderSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public final String getName() {
        switch (this.kind) {
            case 0:
                return StringFog.decrypt("", "");
            case 1:
                try {
                    if (AdUtils.class.getName().equals("")) {
                        Class.forName(StringFog.decrypt("", ""));
                    }
                    return null;
                } catch (Throwable th) {
                    return StringFog.decrypt("", "");
                }
            case 2:
                return StringFog.decrypt("", "");
            case 3:
                return StringFog.decrypt("", "");
            case 4:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    @Override
    public final Class getAdClass() {
        int kind = this.kind;
        // Set to 1 only when the probe finishes without throwing, which makes this method return
        // null.
        int probed = 0;
        if (kind == 0) {
            return UnityServices.class;
        }
        if (kind == 1) {
            try {
                if (AdUtils.class.getName().equals("")) {
                    Class.forName(StringFog.decrypt("", ""));
                }
                probed = 1;
            } catch (Throwable th) {
            }
            // the activity class is only reported when the probe above threw
            if (probed != 0) {
                return null;
            }
            return AdUnitActivity.class;
        }
        return IronSourceAdQuality.class;
    }

    @Override
    public final String getSettingsKey() {
        switch (this.kind) {
            case 0:
                return StringFog.decrypt("", "");
            case 1:
                return StringFog.decrypt("", "");
            case 2:
                return StringFog.decrypt("", "");
            case 3:
                return StringFog.decrypt("", "");
            case 4:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    @Override
    public final AbstractBridge createAdapter() {
        switch (this.kind) {
            case 0:
                return new UnityServicesAdapter(StringFog.decrypt("", ""));
            case 1:
                return new UnityAdsBridge(StringFog.decrypt("", ""));
            case 2:
                // Kinds 2 and 3 share the ConfigVariant adapter and differ only in its second
                // constructor argument, 0 or 1.
                return new ConfigVariant(StringFog.decrypt("", ""), 0);
            case 3:
                return new ConfigVariant(StringFog.decrypt("", ""), 1);
            case 4:
                return new NativeWebBridge(StringFog.decrypt("", ""));
            default:
                // Any kind outside 0 to 4 gets an EmptyAdapter.
                return new EmptyAdapter(StringFog.decrypt("", ""));
        }
    }
}
