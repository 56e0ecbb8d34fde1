/*
 * Returns the pending request of the DTBFetchManager at index 0. Any other first argument fails
 * the cast.
 */
package ads.bridge;

import com.amazon.device.ads.DTBFetchManager;

import java.util.ArrayList;

public final class PendingRequestGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList<Object> args, CallContext callContext) {
        return ((DTBFetchManager) args.get(0)).getPendingRequest();
    }
}
