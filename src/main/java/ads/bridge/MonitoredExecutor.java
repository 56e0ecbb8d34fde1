/*
 * Thread pool that copies another pool's core and maximum sizes, keep-alive time and queue, and
 * reports each execute call to a monitor before running the task. getValue hands back the executor
 * itself. close shuts the pool down and blocks until it has terminated.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MonitoredExecutor extends ThreadPoolExecutor implements ValueSupplier, AutoCloseable {

    public final AmazonBridge monitor;

    public final CallContext tracker;

    public MonitoredExecutor(AmazonBridge monitor, ThreadPoolExecutor executor, CallContext tracker) {
        // The queue reference from the source executor is passed straight to the superclass, so
        // both pools share the same queue object.
        super(executor.getCorePoolSize(), executor.getMaximumPoolSize(), executor.getKeepAliveTime(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS, executor.getQueue());
        this.monitor = monitor;
        this.tracker = tracker;
    }

    @Override
    public final Object getValue() {
        return this;
    }

    @Override
    public final void close() {
        if ((Object) this != ForkJoinPool.commonPool()) {
            boolean isTerminated = isTerminated();
            if (!isTerminated) {
                shutdown();
                boolean interrupted = false;
                // Waits in one-day steps until terminated. The first interrupt escalates to
                // shutdownNow and later ones are ignored. The interrupt status is restored at the
                // end so the caller still sees it.
                while (!isTerminated) {
                    try {
                        isTerminated = awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        // The monitor is told first, so it records the task even if super.execute then rejects it.
        monitor.dispatchAsync(this, tracker, StringFog.decrypt("", ""), new Object[]{runnable});
        super.execute(runnable);
    }
}
