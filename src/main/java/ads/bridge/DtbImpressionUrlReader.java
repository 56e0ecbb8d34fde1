package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class DtbImpressionUrlReader implements Invoker {
    @Override
    public final Object invoke(final ArrayList obj, CallContext ctx) {
        final Object dtbAdResponse = obj.get(0);
        return ((DTBAdResponse) dtbAdResponse).getImpressionUrl();
    }
}
