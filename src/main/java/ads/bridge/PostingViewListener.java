package ads.bridge;

import android.view.View;

public final class PostingViewListener implements ViewBinder {
    public final ViewBinder delegate;

    public PostingViewListener(ViewBinder viewBinder) {
        this.delegate = viewBinder;
    }

    @Override
    public final void bind(ViewClickDispatcher clickDispatcher, View view) {
        Dispatcher.post(new DeferredTask(this, clickDispatcher, view, 18));
    }
}
