/*
 * Returns the clickThrough field of the VideoClicks object in argument slot zero; other arguments
 * and the call context go unused.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.ArrayList;

public final class ClickThroughExtractor implements Invoker
{
    @Override
    public Object invoke(final ArrayList list, final CallContext callContext) {
        return ((VideoClicks)list.get(0)).clickThrough;
    }
}
