package ads.bridge;

import java.util.HashSet;

public final class TaskRunner2 extends AsyncTask {
    public final int mode;
    public final DeferredTask owner;

    public TaskRunner2(DeferredTask owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ListenerRegistry registry = (ListenerRegistry) owner.target;
                synchronized(registry) {
                    registry.registered = false;
                }
                ((ListenerRegistry) owner.target).notifyListeners();
                break;
            }

            case 1: {
                ListenerRegistry registry = (ListenerRegistry) owner.target;
                synchronized(registry) {
                    registry.registered = true;
                }

                ListenerRegistry current = (ListenerRegistry) owner.target;
                HashSet<Callback> callbacks;
                synchronized(current) {
                    callbacks = new HashSet<>(current.listeners);
                }

                for(Callback cb : callbacks) {
                    cb.run();
                }
                break;
            }

            default: {
                ((ListenerRegistry) owner.target).notifyListeners();
                ListenerRegistry registry = (ListenerRegistry) owner.target;
                synchronized(registry) {
                    registry.registered = false;
                }
            }
        }
    }
}
