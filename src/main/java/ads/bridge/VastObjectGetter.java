/*
 * Invoker that casts argument 0 to a Smaato AdResponse and returns the VAST object that the
 * response carries.
 */
package ads.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class VastObjectGetter implements Invoker {
    @Override // ads.bridge.Invoker
    public Object invoke(ArrayList<Object> args, CallContext cc) {
        AdResponse response = (AdResponse) args.get(0);
        return response.getVastObject();
    }
}
