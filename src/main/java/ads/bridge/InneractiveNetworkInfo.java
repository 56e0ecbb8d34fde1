/*
 * Supplies Inneractive network metadata to the bridge layer: a name and a settings key from
 * StringFog.decrypt, InneractiveAdManager as the ad class, and a new InneractiveBridge from each
 * createAdapter call.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InneractiveNetworkInfo extends AdNetworkInfo {
	public InneractiveNetworkInfo() { }

	@Override
	public final String getName() {
		return StringFog.decrypt("",
				"");
	}

	@Override
	public final Class getAdClass() {
		return InneractiveAdManager.class;
	}

	@Override
	public final String getSettingsKey() {
		return StringFog.decrypt("", "");
	}

	@Override
	public final AbstractBridge createAdapter() {
		return new InneractiveBridge(
			StringFog.decrypt("", ""));
	}
}
