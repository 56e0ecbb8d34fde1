/*
 * An Invoker that casts the first argument to CreativeParams and returns its environment
 * variables; the CallContext goes unused.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class CreativeEnvironmentCommand implements Invoker {
   @Override
   public final Object invoke(ArrayList args, CallContext context) {
      CreativeParams params = (CreativeParams)args.get(0);
      return params.getEnvironmentVars();
   }
}
