/*
 * Returns the clickThroughUrl field of the OfferCacheEntity given as the first argument, read
 * directly rather than through a getter.
 */
package ads.bridge;

import com.hyprmx.android.sdk.api.data.OfferCacheEntity;

import java.util.ArrayList;

public final class ClickThroughUrlFunction implements Invoker {
    @Override
    public Object invoke(ArrayList<Object> args, CallContext ctx) {
        OfferCacheEntity cacheView = (OfferCacheEntity) args.get(0);
        return cacheView.clickThroughUrl;
    }
}
