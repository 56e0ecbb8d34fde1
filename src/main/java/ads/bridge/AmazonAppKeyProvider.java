/*
 * Invoker that ignores its arguments and context and returns the app key that AdRegistration
 * holds.
 */
package ads.bridge;

import com.amazon.device.ads.AdRegistration;

import java.util.ArrayList;

public final class AmazonAppKeyProvider implements Invoker {
    @Override // ads.bridge.Invoker
    public final Object invoke(ArrayList args, CallContext ctx) {
        return AdRegistration.getAppKey();
    }
}
