package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class AdDataJsReader implements Invoker {
    @Override
    public final Object invoke(final ArrayList obj, CallContext ctx) {
        final AdData adData = (AdData) obj.get(0);
        return adData.getJS();
    }
}
