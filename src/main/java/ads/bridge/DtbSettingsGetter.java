/*
 * Returns the settings of the DTBAdRequest passed as the first argument. Any other type throws
 * ClassCastException.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdRequest;

import java.util.ArrayList;

public final class DtbSettingsGetter implements Invoker {
    @Override
    public final Object invoke(ArrayList<Object> args, CallContext callContext) {
        return ((DTBAdRequest) args.get(0)).getSettings();
    }
}
