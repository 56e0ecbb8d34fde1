/*
 * An Invoker that gets the first argument as a NativeAdView through AdUtils.getArg and returns its
 * headline view.
 */
package ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class NativeAdHeadlineCommand implements Invoker {
   @Override
   public final Object invoke(ArrayList args, CallContext context) {
      NativeAdView view = (NativeAdView)AdUtils.getArg(args, 0, NativeAdView.class);
      return view.getHeadlineView();
   }
}
