/*
 * Returns the distributor id held by the HyprMX DependencyHolder passed as the first argument.
 */
package ads.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.ArrayList;

public final class DistributorIdGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((DependencyHolder) arrayList.get(0)).getDistributorId();
    }
}
