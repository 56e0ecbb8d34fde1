/*
 * Invoker that sets the second list element as the video listener of the TJPlacement in the first
 * element, then returns null.
 */
package ads.bridge;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;

import java.util.ArrayList;

public final class VideoListenerSetter implements Invoker {
    @Override
    public final Object invoke(final ArrayList list, final CallContext callContext) {
        ((TJPlacement) list.get(0)).setVideoListener((TJPlacementVideoListener) list.get(1));
        return null;
    }
}
