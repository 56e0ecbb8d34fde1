/*
 * Invoker that returns the publisher settings held by the DTBAdSize passed as argument 0.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class DtbGetPubSettings implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((DTBAdSize) arrayList.get(0)).getPubSettings();
    }
}
