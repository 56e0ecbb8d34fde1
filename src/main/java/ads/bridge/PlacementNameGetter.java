/*
 * Returns the name of the Placement passed as the first invoker argument.
 */
package ads.bridge;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.ArrayList;

public final class PlacementNameGetter implements Invoker {
	public PlacementNameGetter() { }

	@Override
	public final Object invoke(ArrayList args, CallContext context) {
		// A plain cast with no class check, unlike the AdUtils.getArgument lookups.
		Placement placement = (Placement) args.get(0);
		return placement.getName();
	}
}
