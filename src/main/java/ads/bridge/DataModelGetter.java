/*
 * Returns the data model of the AdContainer at list index 0; another type there fails the cast.
 */
package ads.bridge;

import com.inmobi.ads.AdContainer;

import java.util.ArrayList;

public final class DataModelGetter implements Invoker{

    @Override
    public final Object invoke(ArrayList<Object> objects, CallContext callContext) {
        return ((AdContainer)objects.get(0)).getDataModel();
    }
}
