/*
 * Invoker that returns the type field of the hyprmx Ad in args[0].
 */
package ads.bridge;

import java.util.ArrayList;

public final class AdTypeExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((com.hyprmx.android.sdk.api.data.Ad) args.get(0)).type;
    }
}
