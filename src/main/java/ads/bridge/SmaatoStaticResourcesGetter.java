/*
 * Invoker that reads the staticResources field of the Smaato VAST resource data passed as the
 * first argument.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioResourceData;

import java.util.ArrayList;

public final class SmaatoStaticResourcesGetter implements Invoker {
    @Override // ads.bridge.Invoker
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((VastScenarioResourceData) arrayList.get(0)).staticResources;
    }
}
