/*
 * An Invoker that returns the info of the VideoAd given as the first argument.
 */
package ads.bridge;

import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.ArrayList;

public final class VideoAdInfoCommand implements Invoker {
   @Override
   public final Object invoke(ArrayList args, CallContext context) {
      VideoAd ad = (VideoAd)args.get(0);
      return ad.getInfo();
   }
}
