package ads.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorFactory implements Invoker {
    public final int kind;
    public final AmazonBridge router;

    public ExecutorFactory(AmazonBridge router, int kind) {
        this.kind = kind;
        this.router = router;
    }

    @Override
    public final Object invoke(ArrayList<Object> args, CallContext cc) {
        switch (this.kind) {
            case 0:
                ThreadPoolExecutor executor = (ThreadPoolExecutor) args.get(0);
                return new MonitoredExecutor(this.router, executor, cc);
            default:
                HashMap map = (HashMap) args.get(0);
                return new ObservingMap(this.router, map, cc);
        }
    }

}
