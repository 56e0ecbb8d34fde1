/*
 * Task whose execute branches on mode. Mode 0 polls the ExecutorHolder held in the target's
 * ViewPollTask frameState, and every other mode posts a new mode-0 ViewPollTask on that same
 * holder to the Dispatcher.
 */
package ads.bridge;

public final class SwitchTaskRunner extends AsyncTask {
    public final int mode;
    public final RequestHolder target;

    public SwitchTaskRunner(RequestHolder requestHolder, int mode) {
        this.mode = mode;
        this.target = requestHolder;
    }

    @Override
    public void execute() {
        ExecutorHolder outer;
        switch (this.mode) {
            case 0:
                // target.target must be a ViewPollTask, or the cast throws ClassCastException in
                // either branch.
                outer = ((ViewPollTask) this.target.target).frameState;
                ExecutorHolder.poll(outer);
                break;
            default:
                ExecutorHolder inner = ((ViewPollTask) this.target.target).frameState;
                ViewPollTask nested = new ViewPollTask(inner, 0);
                Dispatcher.post(nested);
                break;
        }
    }
}
