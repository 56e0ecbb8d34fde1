/*
 * Invoker that returns the media-file scenario field of the VAST scenario passed as its first
 * argument.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.ArrayList;

public final class VastMediaGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((VastScenario) args.get(0)).vastMediaFileScenario;
    }
}
