/*
 * Invoker that casts argument 0 to a VastCompanionScenario and returns its resourceData field
 * directly, without calling any getter.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.ArrayList;

public final class VastResourceDataGetter implements Invoker {
    @Override // ads.bridge.Invoker
    public Object invoke(ArrayList<Object> args, CallContext cc) {
        VastCompanionScenario scenario = (VastCompanionScenario) args.get(0);
        return scenario.resourceData;
    }
}
