/*
 * An Invoker that ignores its arguments and returns the result of
 * DynamicLoaderFactory.getDynamicLoader().
 */
package ads.bridge;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

import java.util.ArrayList;

public final class DynamicLoaderExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return DynamicLoaderFactory.getDynamicLoader();
    }
}
