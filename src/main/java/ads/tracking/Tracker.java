package ads.tracking;

import java.util.ArrayList;

import ads.bridge.AdSessionManager;
import app.interop.TypedDelegate;

/**
 * A holder of the object that asked for a result: the init task (event-name notices to scripts),
 * the session-report task, or the session manager (stored events read for upload).
 */
public final class Tracker {
    public final Object source;

    public Tracker(Object source) {
        this.source = source;
    }

    /** The stored events read for upload: the session manager sends them. */
    public final void deliver(ArrayList events) {
        AdSessionManager.sendEvents((AdSessionManager) source, events, new TypedDelegate(this, 17));
    }
}
