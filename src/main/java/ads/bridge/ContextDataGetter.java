/*
 * Invoker that returns the advertised content of the ContextData given as the first argument; an
 * empty list or a wrong type fails at the get or the cast.
 */
package ads.bridge;

import com.inmobi.media.ads.network.common.model.ContextData;

import java.util.ArrayList;

public final class ContextDataGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((ContextData) args.get(0)).getAdvertisedContent();
    }
}
