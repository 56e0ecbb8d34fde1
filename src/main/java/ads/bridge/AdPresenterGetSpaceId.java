/*
 * Invoker that casts argument 0 to AdPresenter and returns its ad space id; a missing argument
 * throws IndexOutOfBoundsException.
 */
package ads.bridge;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.ArrayList;

public final class AdPresenterGetSpaceId implements Invoker {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((AdPresenter) arrayList.get(0)).getAdSpaceId();
    }
}
