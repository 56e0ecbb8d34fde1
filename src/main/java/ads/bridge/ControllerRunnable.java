package ads.bridge;

/**
 * A step of the controller, chosen by kind: 0: the connector timeout ran out (report the init result);
 * 1: the controller was destroyed (forget its listeners, sessions and statuses).
 */
public final class ControllerRunnable implements Runnable {
    public final AdQualityController controller;
    public final int kind;

    public ControllerRunnable(AdQualityController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            Dispatcher.post(new AdQualityTask(this, 12));
            return;
        }
        synchronized (controller) {
            controller.listeners.clear();
            controller.sessions.clear();
            controller.statusByName.clear();
        }
    }
}
