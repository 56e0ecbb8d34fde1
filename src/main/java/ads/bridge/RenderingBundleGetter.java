/*
 * Invoker that casts argument 0 to a DTBAdResponse and returns that response's rendering bundle;
 * the call context is unused.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class RenderingBundleGetter implements Invoker {
    @Override // ads.bridge.Invoker
    public Object invoke(ArrayList<Object> args, CallContext cc) {
        DTBAdResponse response = (DTBAdResponse) args.get(0);
        return response.getRenderingBundle();
    }
}
