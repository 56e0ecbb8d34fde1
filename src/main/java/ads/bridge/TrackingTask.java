package ads.bridge;

/** Main-thread work on a ViewTracking: kind 0 detaches its client, kind 1 attaches it. */
public final class TrackingTask extends AsyncTask {
    public final ViewTracking tracking;
    public final int kind;

    public TrackingTask(ViewTracking tracking) {
        this(tracking, 0);
    }

    public TrackingTask(ViewTracking tracking, int kind) {
        this.tracking = tracking;
        this.kind = kind;
    }

    @Override
    public final void execute() {
        if (kind == 1) {
            tracking.attach();
        } else {
            tracking.detach();
        }
    }
}
