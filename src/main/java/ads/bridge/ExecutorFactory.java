/*
 * Invoker that wraps argument 0 for its AmazonBridge. Kind 0 wraps a ThreadPoolExecutor in a
 * MonitoredExecutor, and any other kind wraps a HashMap in an ObservingMap. Each wrapper receives
 * the bridge and the call context.
 */
package ads.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorFactory implements Invoker {
    public final int kind;
    public final AmazonBridge bridge;

    public ExecutorFactory(AmazonBridge bridge, int kind) {
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(ArrayList<Object> args, CallContext cc) {
        switch (this.kind) {
            case 0:
                ThreadPoolExecutor executor = (ThreadPoolExecutor) args.get(0);
                return new MonitoredExecutor(this.bridge, executor, cc);
            default:
                HashMap map = (HashMap) args.get(0);
                return new ObservingMap(this.bridge, map, cc);
        }
    }

}
