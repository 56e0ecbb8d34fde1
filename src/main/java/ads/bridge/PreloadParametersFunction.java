/*
 * Invoker that casts its first argument to PreloadedVastData and returns the parameters it holds,
 * ignoring the call context.
 */
package ads.bridge;

import com.hyprmx.android.sdk.model.PreloadedVastData;

import java.util.ArrayList;

public final class PreloadParametersFunction implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((PreloadedVastData) args.get(0)).getParameters();
    }
}
