/*
 * An Invoker that sets the OguryRewardedAdListener in the second argument on the OguryRewardedAd
 * in the first, then returns null.
 */
package ads.bridge;

import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;

import java.util.ArrayList;

public final class OguryRewardedSetListenerCommand implements Invoker {
   @Override
   public final Object invoke(ArrayList args, CallContext context) {
      OguryRewardedAd ad = (OguryRewardedAd)args.get(0);
      OguryRewardedAdListener listener = (OguryRewardedAdListener)args.get(1);
      ad.setListener(listener);
      return null;
   }
}
