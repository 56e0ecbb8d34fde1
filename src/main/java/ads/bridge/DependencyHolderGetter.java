/*
 * Ignores its arguments and call context and returns the single shared DependencyHolder.INSTANCE.
 */
package ads.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.ArrayList;

public final class DependencyHolderGetter implements Invoker{

    @Override
    public final Object invoke(ArrayList<Object> objects, CallContext callContext) {
        return DependencyHolder.INSTANCE;
    }
}
