/*
 * Attaches the AdListener given as argument one to the PublisherAdView given as argument zero,
 * reading both through AdUtils.getArgument with their expected classes.
 */
package ads.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class PublisherAdListenerSetter implements Invoker {
	public PublisherAdListenerSetter() { }

	@Override
	public final Object invoke(ArrayList args, CallContext context) {
		PublisherAdView adView = (PublisherAdView) AdUtils.getArgument(args,
				0, PublisherAdView.class);
		AdListener listener = (AdListener) AdUtils.getArgument(args,
				1, AdListener.class);
		adView.setAdListener(listener);
		// The call works only through its side effect on the view, so it has no result.
		return null;
	}
}
