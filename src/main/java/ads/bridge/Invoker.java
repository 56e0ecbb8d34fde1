/*
 * One callable operation that takes a positional argument list and a call context and returns a
 * result, which may be null.
 */
package ads.bridge;

import java.util.ArrayList;

public interface Invoker {
    Object invoke(ArrayList<Object> arrayList, CallContext callContext);
}
