package ads.bridge;

/** One frame of the ExecutorHolder's poll loop, posted to the SDK thread by VsyncFrameCallback. */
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
