/*
 * Invoker that returns getPreloadedData of the first argument, cast to a HyprMX DependencyHolder.
 */
package ads.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.ArrayList;

public final class PreloadedDataGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((DependencyHolder) args.get(0)).getPreloadedData();
    }
}
