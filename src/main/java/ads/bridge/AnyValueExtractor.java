/*
 * Invoker returning the serialized payload of the protobuf Any passed as first argument.
 */
package ads.bridge;

import com.explorestack.protobuf.Any;

import java.util.ArrayList;

public final class AnyValueExtractor implements Invoker {
    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return ((Any) args.get(0)).getValue();
    }
}
