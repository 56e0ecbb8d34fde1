package ads.bridge;

public final class SwitchTaskRunner extends BaseTask {
    public final int mode;
    public final RequestHolder target;

    public SwitchTaskRunner(RequestHolder requestHolder, int mode) {
        this.mode = mode;
        this.target = requestHolder;
    }

    @Override
    public void run() {
        ExecutorHolder outer;
        switch (this.mode) {
            case 0:
                outer = ((ViewPollTask) this.target.task).frameState;
                ExecutorHolder.poll(outer);
                break;
            default:
                ExecutorHolder inner = ((ViewPollTask) this.target.task).frameState;
                ViewPollTask nested = new ViewPollTask(inner, 0);
                Dispatcher.post(nested);
                break;
        }
    }
}
