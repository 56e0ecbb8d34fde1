/*
 * Invoker that returns the click tracking URLs of the AdResponse passed as the first argument.
 */
package ads.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class ClickTrackingUrlsExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((AdResponse) args.get(0)).getClickTrackingUrls();
    }
}
