/*
 * Invoker that reads the videoClicks field of the VastMediaFileScenario in args[0]; the call
 * context plays no part.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

import java.util.ArrayList;

public final class VideoClicksExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((VastMediaFileScenario) args.get(0)).videoClicks;
    }
}
