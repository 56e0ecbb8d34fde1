/*
 * Invoker that reads the companionClickThrough field of the VastCompanionScenario at args[0],
 * ignoring the call context.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.ArrayList;

public final class CompanionClickThroughExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((VastCompanionScenario) args.get(0)).companionClickThrough;
    }
}
