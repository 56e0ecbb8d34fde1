/*
 * Invoker returning the impression tracking URLs of the AdResponse passed as the first list
 * element.
 */
package ads.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class ImpressionUrlExtractor implements Invoker {
    @Override
    public final Object invoke(final ArrayList list, final CallContext callContext) {
        return ((AdResponse) list.get(0)).getImpressionTrackingUrls();
    }
}
