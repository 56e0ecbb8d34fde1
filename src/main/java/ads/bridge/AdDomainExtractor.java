/*
 * Invoker returning one adomain entry of an adcom Ad, where args[0] is the Ad and args[1] the
 * Integer index.
 */
package ads.bridge;

import java.util.ArrayList;

public final class AdDomainExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((com.explorestack.protobuf.adcom.Ad) args.get(0)).getAdomain((Integer) args.get(1));
    }
}
