/*
 * Invoker that returns the seller id of the RequestExtension passed as the first argument.
 */
package ads.bridge;

import io.bidmachine.protobuf.RequestExtension;

import java.util.ArrayList;

public final class SellerIdExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((RequestExtension) args.get(0)).getSellerId();
    }
}
