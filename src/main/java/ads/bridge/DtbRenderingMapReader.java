/*
 * Invoker that returns the rendering map of the DTBAdResponse given as its first argument,
 * ignoring context.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class DtbRenderingMapReader implements Invoker {
   @Override
   public final Object invoke(final ArrayList args, CallContext ctx) {
      return ((DTBAdResponse)args.get(0)).getRenderingMap();
   }
}
