/*
 * Returns the click URL of the ad response found at index zero of the argument list; the call
 * context goes unused.
 */
package ads.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class ClickUrlExtractor implements Invoker {
    @Override
    public Object invoke(final ArrayList list, final CallContext callContext) {
        return ((AdResponse)list.get(0)).getClickUrl();
    }
}
