package ads.bridge;

import java.util.ArrayList;
import java.util.HashMap;

/** The frame poller: the tasks registered per key (PostTask) run on each poll while any is registered. */
public final class ExecutorHolder {
    private static ExecutorHolder instance;
    public final HashMap pending = new HashMap();
    public Object callback;
    public boolean running;

    public static synchronized ExecutorHolder getInstance() {
        if (instance == null) {
            instance = new ExecutorHolder();
        }
        return instance;
    }

    /** Runs every registered task once. */
    public static void poll(ExecutorHolder holder) {
        for (Object task : new ArrayList(holder.pending.values())) {
            ((Runnable) task).run();
        }
        // the next poll comes with the next frame, while any task is registered
        if (holder.pending.isEmpty()) {
            holder.running = false;
        } else {
            FrameDispatcher.dispatch(holder);
        }
    }

    /** Polls on the SDK thread when tasks are registered. */
    public static void drain(ExecutorHolder holder) {
        if (!holder.running && !holder.pending.isEmpty()) {
            holder.running = true;
            Dispatcher.post(() -> poll(holder));
        }
    }
}
