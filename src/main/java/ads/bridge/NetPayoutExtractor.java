/*
 * Invoker that returns the net payout of the ImpressionData passed as the first argument.
 */
package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class NetPayoutExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((ImpressionData) args.get(0)).getNetPayout();
    }
}
