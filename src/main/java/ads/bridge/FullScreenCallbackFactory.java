/*
 * Builds a new wrapper around the full-screen content callback that AdUtils.getArgument takes from
 * argument slot zero as a FullScreenContentCallback.
 */
package ads.bridge;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.ArrayList;

public final class FullScreenCallbackFactory implements Invoker {

    @Override
    public Object invoke(ArrayList args, CallContext context) {
        return new FullScreenCallbackWrapper((FullScreenContentCallback) AdUtils.getArgument(args, 0, FullScreenContentCallback.class));
    }
}
