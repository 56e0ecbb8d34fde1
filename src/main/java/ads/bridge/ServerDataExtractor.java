/*
 * An Invoker that returns the server data of the AdData given as the first argument, ignoring
 * callContext.
 */
package ads.bridge;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;

import java.util.ArrayList;

public final class ServerDataExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((AdData) arrayList.get(0)).getServerData();
    }
}
