/*
 * Invoker that registers the first argument with IronSource as an impression data listener through
 * the static add call and returns null.
 */
package ads.bridge;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.ArrayList;

public final class ImpressionListenerAdder implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        ImpressionDataListener bridge = (ImpressionDataListener) args.get(0);
        IronSource.addImpressionDataListener(bridge);
        return null;
    }
}
