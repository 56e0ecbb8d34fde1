/*
 * Invoker that casts its first argument to ImpressionData and returns its variant id.
 */
package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class VariantIdResolver implements Invoker {
    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        ImpressionData data = (ImpressionData) args.get(0);
        return data.getVariantId();
    }
}
