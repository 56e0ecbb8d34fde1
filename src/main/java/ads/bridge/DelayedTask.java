/*
 * Task that runs one of two actions on a CachedOfferLoader's controller, selected by mode. Mode 0
 * passes the loader's context, offer parameters and callback to the controller's processQueue. Any
 * other mode reads the singleton's enabled flag while holding the controller's lock. If the flag
 * is set, it posts a new AdQualityTask wrapping this task, with the singleton's getMaxCount()
 * value as the postDelayed delay argument.
 */
package ads.bridge;

import android.content.Context;

import java.util.LinkedHashMap;

public final class DelayedTask extends AsyncTask {
   public final int mode;
   public final CachedOfferLoader owner;

   @Override
   public final void execute() {
      switch (this.mode) {
         case 0:
            {
               CachedOfferLoader loader = this.owner;
               AdQualityController processor = loader.owner;
               Context context = loader.context;
               LinkedHashMap offerParams = loader.offerParams;
               AdQualityTask callback = loader.callback;
               processor.processQueue(context, offerParams, callback);
               return;
            }
         default:
            {
               AdQualityController processor = this.owner.owner;
               boolean enabled;
               synchronized (processor) {
                  enabled = SingletonBase.getInstance().isEnabled();
               }
               if (enabled) {
                  Dispatcher.postDelayed(new AdQualityTask(this, 10), SingletonBase.getInstance().getMaxCount());
               }
               return;
            }
      }
   }

   public DelayedTask(CachedOfferLoader owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }
}
