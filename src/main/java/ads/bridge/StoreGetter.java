package ads.bridge;

import com.fyber.FairBid;

import java.util.ArrayList;

public final class StoreGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((FairBid.AdsConfig) arrayList.get(0)).store;
    }
}
