/*
 * Handles a touch in one of two ways, chosen by kind. Kind 0 forwards the event straight to a
 * TouchOverlayManager target and consumes it. Any other kind queues a SwitchTask and leaves the
 * event unconsumed.
 */
package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class TouchDispatcher implements TouchListener {
    @Override
    public final boolean onTouch(TouchTrackingListener touchTrackingListener, View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                TouchOverlayManager.dispatchTouch((TouchOverlayManager) this.target, motionEvent);
                return true;
            default:
                // The task runs later, so it gets a copy from obtain() rather than the original
                // event, which may be reused after onTouch returns.
                Dispatcher.execute(new SwitchTask(this, touchTrackingListener, view, MotionEvent.obtain(motionEvent), 3));
                return false;
        }
    }

    public TouchDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }



    public final int kind;
    public final Object target;
}
