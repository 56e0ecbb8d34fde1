/*
 * Touch listener that first reports each event to a TouchListener handler, logging and swallowing
 * anything it throws. It then passes the event to the wrapped listener held in the ValueHolder
 * value. The result is false with no wrapped listener, otherwise whatever that listener returns.
 */
package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TouchTrackingListener extends ValueHolder implements View.OnTouchListener {
    public static final String logTag = StringFog.decrypt("", "");
    public final TouchListener handler;

    public TouchTrackingListener(View.OnTouchListener wrapped, TouchListener handler) {
        super(wrapped);
        this.handler = handler;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        try {
            handler.onTouch(this, v, event);
        } catch (Throwable err) {
            String loc = StringFog.decrypt("", "");
            AdUtils.logException(logTag, loc, err, false);
        }
        View.OnTouchListener delegate = (View.OnTouchListener) value;
        return delegate != null && delegate.onTouch(v, event);
    }
}
