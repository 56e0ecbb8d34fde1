/*
 * Reads the adapter configurations from the MediationConfig in the first argument slot and returns
 * them unchanged; the call context is ignored.
 */
package ads.bridge;

import com.fyber.fairbid.mediation.config.MediationConfig;

import java.util.ArrayList;

public final class AdapterConfigReader implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        MediationConfig config = (MediationConfig) arrayList.get(0);
        return config.getAdapterConfigurations();
    }
}
