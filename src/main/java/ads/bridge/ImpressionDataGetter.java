/*
 * Invoker that casts argument 0 to an ImpressionData and returns the impression's full data from
 * getAllData().
 */
package ads.bridge;

import com.ironsource.mediationsdk.impressionData.ImpressionData;

import java.util.ArrayList;

public final class ImpressionDataGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList<Object> args, CallContext cc) {
        ImpressionData data = (ImpressionData) args.get(0);
        return data.getAllData();
    }
}
