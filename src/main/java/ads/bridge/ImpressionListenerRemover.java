/*
 * An Invoker that removes the ImpressionDataListener given as its first argument from IronSource
 * and returns null, so the caller receives no value.
 */
package ads.bridge;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.ArrayList;

public final class ImpressionListenerRemover implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        IronSource.removeImpressionDataListener((ImpressionDataListener) arrayList.get(0));
        return null;
    }
}
