/*
 * A ClickCallback that keeps the callback it wraps but does not handle clicks inline.
 */
package ads.bridge;

import android.view.View;

public final class PostingViewListener implements ClickCallback {
    public final ClickCallback delegate;

    public PostingViewListener(ClickCallback callback) {
        this.delegate = callback;
    }

    @Override
    public final void onClick(ViewClickDispatcher clickDispatcher, View view) {
        // The click is posted to Dispatcher as a DeferredTask, so onClick returns at once. The
        // task gets this listener, the dispatcher, the view and the code 18.
        Dispatcher.post(new DeferredTask(this, clickDispatcher, view, 18));
    }
}
