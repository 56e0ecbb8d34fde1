/*
 * An Invoker that returns the companion ads of the VAST Creative passed as the first argument. The
 * unchecked cast throws on any other type.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Creative;

public final class CompanionAdsExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        return ((Creative) list.get(0)).getCompanionAds();
    }
}
