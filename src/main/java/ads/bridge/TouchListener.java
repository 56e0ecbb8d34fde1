/*
 * Callback that receives a touch event, its view and a TouchTrackingListener.
 */
package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

public interface TouchListener {
    boolean onTouch(TouchTrackingListener touchTrackingListener, View view, MotionEvent motionEvent);
}
