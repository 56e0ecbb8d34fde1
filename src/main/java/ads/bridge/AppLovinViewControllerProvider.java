/*
 * Returns the view controller of the ad view in the first argument; an empty list throws
 * IndexOutOfBoundsException.
 */
package ads.bridge;

import com.applovin.adview.AppLovinAdView;

import java.util.ArrayList;

public final class AppLovinViewControllerProvider implements Invoker {

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((AppLovinAdView) args.get(0)).getAdViewController();
    }
}
