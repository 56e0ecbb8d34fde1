package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;

import java.util.ArrayList;

public final class SpotIdGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((InneractiveAdRequest) args.get(0)).getSpotId();
    }
}
