/*
 * An Invoker that returns the price points of a DTBAdResponse for a given DTBAdSize.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class PricePointsExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        // Needs at least two arguments, the response first and the size second.
        return ((DTBAdResponse) list.get(0)).getPricePoints((DTBAdSize) list.get(1));
    }
}
