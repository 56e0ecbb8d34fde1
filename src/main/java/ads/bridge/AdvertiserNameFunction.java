/*
 * Returns the advertiser name of the custom layout passed as the first argument; the call context
 * is not used.
 */
package ads.bridge;

import com.five_corp.ad.FiveAdCustomLayout;

import java.util.ArrayList;

public final class AdvertiserNameFunction implements Invoker {
    @Override
    public Object invoke(ArrayList<Object> args, CallContext ctx) {
        FiveAdCustomLayout wrapper = (FiveAdCustomLayout) args.get(0);
        return wrapper.getAdvertiserName();
    }
}
