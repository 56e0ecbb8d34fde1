package ads.bridge;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

/**
 * 传入 [TJPlacement] 返回其监听器。<br>
 * Given [TJPlacement], returns its listener.
 */
public final class PlacementListenerGetter implements Invoker {

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((TJPlacement) args.get(0)).getListener();
    }
}
