/*
 * Invoker that casts argument 0 to a TJPlacement and returns the video listener set on that
 * placement.
 */
package ads.bridge;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class VideoListenerGetter implements Invoker {
    @Override // ads.bridge.Invoker
    public Object invoke(ArrayList<Object> args, CallContext cc) {
        TJPlacement placement = (TJPlacement) args.get(0);
        return placement.getVideoListener();
    }
}
