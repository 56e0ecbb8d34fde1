package ads.bridge;

import android.view.Choreographer;

/** Asks the main thread's Choreographer for the next frame of an ExecutorHolder's poll loop. */
public final class FrameDispatcher {

    private FrameDispatcher() {
    }

    public static void dispatch(final ExecutorHolder holder) {
        Dispatcher.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Choreographer.getInstance().postFrameCallback(new VsyncFrameCallback(new ViewPollTask(holder, 0)));
            }
        });
    }
}
