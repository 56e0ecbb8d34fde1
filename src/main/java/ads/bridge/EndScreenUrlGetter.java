/*
 * Returns the end-screen URL of the CampaignEx passed as the first invoker argument.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class EndScreenUrlGetter implements Invoker {
	public EndScreenUrlGetter() { }

	@Override
	public final Object invoke(ArrayList args, CallContext context) {
		// A plain cast, so a first argument of another type throws ClassCastException.
		CampaignEx campaignEx = (CampaignEx) args.get(0);
		return campaignEx.getEndScreenUrl();
	}
}
