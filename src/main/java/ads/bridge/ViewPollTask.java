package ads.bridge;

/** Kind 0: one frame of the ExecutorHolder's poll loop. Kind 1: its handle in the activity observers. */
public final class ViewPollTask extends AsyncTask {
    public final ExecutorHolder frameState;
    public final int kind;

    public ViewPollTask(ExecutorHolder frameState, int kind) {
        this.frameState = frameState;
        this.kind = kind;
    }

    @Override
    public final void execute() {
        ExecutorHolder.poll(this.frameState);
    }
}
