/*
 * Invoker that returns the vastCompanionScenario field of the VastScenario given as its first
 * argument; the context is unused.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.ArrayList;

public final class VastCompanionScenarioReader implements Invoker {
    @Override
    public final Object invoke(final ArrayList list, CallContext ctx) {
        return ((VastScenario) list.get(0)).vastCompanionScenario;
    }
}
