/*
 * Applies a network change to the NetworkStateReceiver held as the DeferredTask's target, and mode
 * picks the kind of change.
 */
package ads.bridge;

import java.util.HashSet;

public final class ConnectivityChangeTask extends AsyncTask {
    public final int mode;
    public final DeferredTask owner;

    public ConnectivityChangeTask(DeferredTask owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        switch (mode) {
            // Mode 0 clears the connected flag before notifying the listeners, so they see the new
            // state.
            case 0: {
                NetworkStateReceiver registry = (NetworkStateReceiver) owner.target;
                synchronized(registry) {
                    registry.connected = false;
                }
                ((NetworkStateReceiver) owner.target).notifyListeners();
                break;
            }

            case 1: {
                NetworkStateReceiver registry = (NetworkStateReceiver) owner.target;
                synchronized(registry) {
                    registry.connected = true;
                }

                NetworkStateReceiver current = (NetworkStateReceiver) owner.target;
                HashSet<Callback> callbacks;
                synchronized(current) {
                    // The listeners are copied under the lock and run outside it, so a callback
                    // that adds or removes a listener does not disturb the loop.
                    callbacks = new HashSet<>(current.listeners);
                }

                for(Callback cb : callbacks) {
                    cb.run();
                }
                break;
            }

            // Any other mode notifies first and only then clears the flag, the reverse of the
            // order in mode 0.
            default: {
                ((NetworkStateReceiver) owner.target).notifyListeners();
                NetworkStateReceiver registry = (NetworkStateReceiver) owner.target;
                synchronized(registry) {
                    registry.connected = false;
                }
            }
        }
    }
}
