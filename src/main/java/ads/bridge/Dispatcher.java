package ads.bridge;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The SDK's worker thread (one HandlerThread), the main thread, a background executor and the requests' pool. */
public final class Dispatcher {
    public static final Handler handler;
    public static final Handler sharedExecutor;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Server requests and downloads, each on a thread of its own that is kept a while for the next one. */
    public static final ExecutorService requestExecutor = Executors.newCachedThreadPool();
    private static final HandlerThread workerThread;
    private static final HandlerThread backgroundThread;

    static {
        workerThread = new HandlerThread(StringFog.decrypt("", ""));
        workerThread.start();
        handler = new Handler(workerThread.getLooper());
        backgroundThread = new HandlerThread(StringFog.decrypt("", ""));
        backgroundThread.start();
        sharedExecutor = new Handler(backgroundThread.getLooper());
    }

    private Dispatcher() {
    }

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static void postAtFront(Runnable runnable) {
        handler.postAtFrontOfQueue(runnable);
    }

    /** Runs inline when already on the worker thread, else posts. */
    public static void postNow(Runnable runnable) {
        if (Looper.myLooper() == handler.getLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    public static void postDelayed(Runnable runnable, long delayMs) {
        handler.postDelayed(runnable, delayMs);
    }

    public static void runOnUiThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void runInBackground(Runnable runnable) {
        sharedExecutor.post(runnable);
    }

    // The same calls under the other names the code uses.

    public static void submit(Runnable runnable) {
        post(runnable);
    }

    public static void dispatch(Runnable runnable) {
        post(runnable);
    }

    public static void execute(Runnable runnable) {
        post(runnable);
    }

    public static void enqueue(Runnable runnable) {
        post(runnable);
    }

    public static void runSerially(Runnable runnable) {
        post(runnable);
    }

    public static void postWithRetry(Runnable runnable) {
        post(runnable);
    }

    public static void postFirst(Runnable runnable) {
        postAtFront(runnable);
    }

    public static void schedule(Runnable runnable, long delayMs) {
        postDelayed(runnable, delayMs);
    }

    public static void executeOnMain(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void executeInBackground(Runnable runnable) {
        runInBackground(runnable);
    }
}
