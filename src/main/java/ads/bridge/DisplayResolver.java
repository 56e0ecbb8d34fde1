/*
 * Invoker returning the display part of the adcom Ad passed as first argument.
 */
package ads.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class DisplayResolver implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        Ad ad = (Ad) args.get(0);
        return ad.getDisplay();
    }
}
