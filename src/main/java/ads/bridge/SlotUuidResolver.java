/*
 * Invoker that casts its first argument to DTBAdSize and returns its slot UUID.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class SlotUuidResolver implements Invoker {
    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        DTBAdSize size = (DTBAdSize) args.get(0);
        return size.getSlotUUID();
    }
}
