/*
 * Invoker that casts the first call argument to VastScenarioCreativeData and returns its adId
 * field.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.ArrayList;

public final class AdIdExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((VastScenarioCreativeData) args.get(0)).adId;
    }
}
