/*
 * Returns the media view of the NativeContentAdView passed as argument zero, which is read through
 * AdUtils.getArgument with the expected class.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class NativeContentMediaViewGetter implements Invoker {
	public NativeContentMediaViewGetter() { }

	@Override
	public final Object invoke(ArrayList args, CallContext context) {
		NativeContentAdView adView =
				(NativeContentAdView) AdUtils.getArgument(args, 0, NativeContentAdView.class);
		return adView.getMediaView();
	}
}
