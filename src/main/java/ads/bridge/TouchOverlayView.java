package ads.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/** A transparent view over the content that samples every touch and lets it pass through. */
public final class TouchOverlayView extends View {
    public final TouchOverlayManager manager;

    public TouchOverlayView(TouchOverlayManager manager, Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        TouchOverlayManager.dispatchTouch(manager, event);
        return false;
    }
}
