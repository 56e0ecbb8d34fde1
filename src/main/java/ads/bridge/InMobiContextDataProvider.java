/*
 * Returns the context data of the InMobi Ad passed as the first argument; other arguments are
 * ignored.
 */
package ads.bridge;

import java.util.ArrayList;

public final class InMobiContextDataProvider implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        com.inmobi.media.ads.network.common.model.Ad ad = (com.inmobi.media.ads.network.common.model.Ad)args.get(0);
        return ad.getContextData();
    }
}
