/*
 * An Invoker that returns the zone id of the Ad passed as the first argument.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class ZoneIdExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((Ad) arrayList.get(0)).getZoneId();
    }
}
