/*
 * Returns whether the VideoAd given as first argument is rewarded.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAd;

public final class VideoRewardedChecker implements Invoker {
	public VideoRewardedChecker() { }

	@Override
	public final Object invoke(ArrayList args, CallContext context) {
		VideoAd ad = (VideoAd) args.get(0);
		return ad.isRewarded();
	}
}
