/*
 * Wraps the AdListener at argument position 0 in an AdListenerDelegate and returns the wrapper;
 * the call context is ignored.
 */
package ads.bridge;

import com.google.android.gms.ads.AdListener;

import java.util.ArrayList;

public final class AdListenerWrapperFactory implements Invoker{

    @Override
    public final Object invoke(ArrayList<Object> objects, CallContext callContext) {
        return new AdListenerDelegate((AdListener) Utils.getArgument(objects, 0, AdListener.class));
    }
}
