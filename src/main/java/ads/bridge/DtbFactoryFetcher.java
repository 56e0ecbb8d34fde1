/*
 * Invoker that ignores its arguments and returns the DTBFetchFactory singleton instance.
 */
package ads.bridge;

import com.amazon.device.ads.DTBFetchFactory;

import java.util.ArrayList;

public final class DtbFactoryFetcher implements Invoker {
    @Override
    public final Object invoke(final ArrayList list, final CallContext callContext) {
        return DTBFetchFactory.getInstance();
    }
}
