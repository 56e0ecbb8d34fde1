/*
 * Invoker that casts argument 0 to a VastScenarioCreativeData and returns its id field directly,
 * without calling any getter.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.ArrayList;

public final class VastCreativeIdGetter implements Invoker {
    @Override // ads.bridge.Invoker
    public Object invoke(ArrayList<Object> args, CallContext cc) {
        VastScenarioCreativeData data = (VastScenarioCreativeData) args.get(0);
        return data.id;
    }
}
