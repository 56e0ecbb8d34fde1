/*
 * On each frame callback from the Choreographer, runs the held poll task through the dispatcher.
 * Any throwable is logged instead of thrown, so a failing task does not escape into the frame
 * loop.
 */
package ads.bridge;

import android.view.Choreographer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class VsyncFrameCallback implements Choreographer.FrameCallback {

    public final ViewPollTask target;

    public VsyncFrameCallback(final ViewPollTask target) {
        super();
        this.target = target;
    }

    @Override
    public void doFrame(final long frameTimeNanos) {
        try {
            Dispatcher.execute(this.target);
        }
        catch (Throwable t) {
            final String tag = StringFog.decrypt("", "");
            AdLog.errorLog(tag, tag, StringFog.decrypt("", ""), t, null, false);
        }
    }
}
