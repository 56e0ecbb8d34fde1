/*
 * Process-wide registry of ViewVisibilityListener objects, created lazily by getInstance.
 * Registering adds the listener under the instance lock, then posts two tasks: one hands the
 * shared ViewListCollector to the executor with flag 1, and one carries the new listener. Removing
 * the last listener posts the collector task again with flag 0.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class EventRegistry {
    public static EventRegistry instance;
    public final ArrayList registeredListeners = new ArrayList();
    public final ArrayList listeners = new ArrayList();
    public final ViewListCollector handler = new ViewListCollector(this);

    static {
        StringFog.decrypt("", "");
    }

    public static synchronized EventRegistry getInstance() {
        EventRegistry eventRegistry;
        synchronized (EventRegistry.class) {
            if (instance == null) {
                instance = new EventRegistry();
            }
            eventRegistry = instance;
        }
        return eventRegistry;
    }

    public final void register(ViewVisibilityListener viewVisibilityListener) {
        synchronized (this) {
            this.listeners.add(viewVisibilityListener);
        }
        Dispatcher.post(new PostTask(ExecutorHolder.getInstance(), this.handler, 1));
        Dispatcher.post(new PostedTask(21, this, viewVisibilityListener));
    }

    public final void unregister(ViewVisibilityListener viewVisibilityListener) {
        synchronized (this) {
            this.listeners.remove(viewVisibilityListener);
            // The flag-0 post depends only on the list size after removal, so removing an absent
            // listener from an already empty list posts it again.
            if (this.listeners.size() == 0) {
                Dispatcher.post(new PostTask(ExecutorHolder.getInstance(), this.handler, 0));
            }
        }
    }
}
