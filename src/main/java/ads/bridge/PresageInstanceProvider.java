package ads.bridge;

import io.presage.Presage;

import java.util.ArrayList;

/**
 * Invoker that returns the Presage singleton instance.
 */
public final class PresageInstanceProvider implements Invoker {
    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        return Presage.getInstance();
    }
}
