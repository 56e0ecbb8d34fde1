/*
 * When configuration finishes loading, looks up a TargetingRule under a decrypted key in the
 * ConfigManager's placements. If that rule matches the stored placement ID, it marks the owner's
 * AdQualityCore as invalidated.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SessionInvalidator implements ConfigLoadListener {
    public final SdkInitTask owner;
    public final String placementId;

    public SessionInvalidator(SdkInitTask owner, String placementId) {
        this.owner = owner;
        this.placementId = placementId;
    }

    @Override
    public final void onConfigLoaded() {
        ConfigManager settings = Settings2.getInstance();
        String key = StringFog.decrypt("", "");
        TargetingRule rule;
        // A null key or a missing rule leaves the core unchanged.
        if (key != null) {
            rule = (TargetingRule) settings.getPlacements().get(key);
        } else {
            rule = null;
        }
        if (rule != null && rule.matches(this.placementId)) {
            // Assumes the owner task's owner is an AdQualityCore; if it is not, the cast throws.
            AdQualityCore core = (AdQualityCore) this.owner.owner;
            core.setInvalidated(true);
        }
    }
}
