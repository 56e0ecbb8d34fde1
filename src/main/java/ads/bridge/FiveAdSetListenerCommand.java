/*
 * An Invoker that attaches the FiveAdListener in the second argument to the FiveAdInterface in the
 * first, returns null and ignores the CallContext.
 */
package ads.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;

import java.util.ArrayList;

public final class FiveAdSetListenerCommand implements Invoker {
   @Override
   public final Object invoke(ArrayList args, CallContext context) {
      FiveAdInterface ad = (FiveAdInterface)args.get(0);
      FiveAdListener listener = (FiveAdListener)args.get(1);
      ad.setListener(listener);
      return null;
   }
}
