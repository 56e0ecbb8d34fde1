package ads.bridge;

import android.content.Context;

import java.util.LinkedHashMap;

public final class DelayedTask extends BackgroundTask {
   public final int mode;
   public final CachedOfferLoader owner;

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            {
               CachedOfferLoader loader = this.owner;
               OfferProcessor processor = loader.owner;
               Context context = loader.context;
               LinkedHashMap offerParams = loader.offerParams;
               AdQualityTask callback = loader.callback;
               String tag = OfferProcessor.TAG;
               processor.processQueue(context, offerParams, callback);
               return;
            }
         default:
            {
               OfferProcessor processor = this.owner.owner;
               String tag = OfferProcessor.TAG;
               boolean enabled;
               synchronized (processor) {
                  enabled = SingletonBase.getInstance().isRescheduleEnabled();
               }
               if (enabled) {
                  Dispatcher.postDelayed(new AdQualityTask(this, 10), SingletonBase.getInstance().getRescheduleDelay());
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
