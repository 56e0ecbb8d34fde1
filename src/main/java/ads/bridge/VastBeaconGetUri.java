/*
 * Invoker that returns the uri field of the VastBeacon passed as argument 0.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.ArrayList;

public final class VastBeaconGetUri implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((VastBeacon) arrayList.get(0)).uri;
    }
}
