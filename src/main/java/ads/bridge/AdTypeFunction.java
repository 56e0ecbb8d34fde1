/*
 * Invoker that casts its first argument to a DTBAdSize and returns that size's DTB ad type.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class AdTypeFunction implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((DTBAdSize) args.get(0)).getDTBAdType();
    }
}
