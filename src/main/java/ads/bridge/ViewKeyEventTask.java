/*
 * Carries an event, a view and a key-event callback to a TrackingListener when run as an
 * AsyncTask, with mode choosing which of four listener methods receives them.
 */
package ads.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class ViewKeyEventTask extends AsyncTask {

    public final TrackingListener handler;
    public final JSONObject event;
    public final View view;
    /**
     * Fixed at construction, so each task always calls the same listener method.
     */
    public final int mode;
    public final KeyEvent.Callback callback;

    public ViewKeyEventTask(TrackingListener handler, JSONObject event, View view, KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.event = event;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void execute() {
        // Modes 0, 1 and 2 pick handleView, trackView and scanView; any other value, negatives
        // included, goes to reportView.
        switch (mode) {
            case 0:
                this.handler.handleView(this.event, this.view, this.callback);
                return;
            case 1:
                this.handler.trackView(this.event, this.view, this.callback);
                return;
            case 2:
                this.handler.scanView(this.event, this.view, this.callback);
                return;
            default:
                this.handler.reportView(this.event, this.view, this.callback);
        }
    }
}
