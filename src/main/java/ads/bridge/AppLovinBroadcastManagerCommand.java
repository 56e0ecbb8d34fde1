/*
 * An Invoker that returns AppLovinBroadcastManager.getInstance for the Context given as the first
 * argument, ignoring the CallContext.
 */
package ads.bridge;

import android.content.Context;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.ArrayList;

public final class AppLovinBroadcastManagerCommand implements Invoker {
   @Override
   public final Object invoke(ArrayList args, CallContext context) {
      return AppLovinBroadcastManager.getInstance((Context)args.get(0));
   }
}
