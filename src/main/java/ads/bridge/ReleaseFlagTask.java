/*
 * Task that follows a chain of objects from its TypedDelegate to an AdSessionManager: the
 * delegate's SendCallback target, that callback's Tracker target, then the tracker's source. It
 * then clears the manager's isPending flag. Both mode branches end with the same write.
 */
package ads.bridge;

import app.interop.TypedDelegate;

import com.ironsource.adqualitysdk.sdk.StringFog;

import delivery.SendCallback;

import ads.tracking.Tracker;

public final class ReleaseFlagTask extends AsyncTask {
    public final int mode;
    public final TypedDelegate host;

    public ReleaseFlagTask(TypedDelegate host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void execute() {
        switch (mode) {
            case 0:
                // Each cast assumes the chain holds exactly these types; any other type throws
                // ClassCastException.
                SendCallback holder = (SendCallback) host.target;
                TypedDelegate source = holder.callback;
                Tracker router = (Tracker) source.target;
                AdSessionManager manager = (AdSessionManager) router.source;
                String tag = AdSessionManager.LOG_TAG;
                // The flag is cleared while holding the manager's monitor, so the write pairs with
                // any access made under that same lock.
                synchronized (manager) {
                    manager.isPending = false;
                }
                return;
            default:
                holder = (SendCallback) host.target;
                source = holder.callback;
                StringFog.decrypt("", "");
                router = (Tracker) source.target;
                manager = (AdSessionManager) router.source;
                tag = AdSessionManager.LOG_TAG;
                synchronized (manager) {
                    manager.isPending = false;
                }
        }
    }
}
