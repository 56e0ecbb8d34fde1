/*
 * Invoker that ignores both of its parameters and returns the static field g_2.d as is.
 */
package ads.bridge;

import java.util.ArrayList;

public final class SdkInstanceExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return com.chartboost.sdk.g_2.d;
    }
}
