/*
 * Invoker returning the clickTrackings field of the VideoClicks object passed as the first list
 * element.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.ArrayList;

public final class ClickTrackingExtractor implements Invoker {
    @Override
    public final Object invoke(final ArrayList list, final CallContext callContext) {
        return ((VideoClicks) list.get(0)).clickTrackings;
    }
}
