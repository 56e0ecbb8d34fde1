/*
 * Invoker ignoring its arguments and context; it always returns Moloco.INSTANCE.
 */
package ads.bridge;

import com.moloco.sdk.publisher.Moloco;

import java.util.ArrayList;

public final class MolocoSdkProvider implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return Moloco.INSTANCE;
    }
}
