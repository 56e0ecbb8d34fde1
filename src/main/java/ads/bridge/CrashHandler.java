/*
 * Lets the SDK record a crash through AdSessionManager.trackEvent, and the crash then continues on
 * to manager.defaultHandler.
 */
package ads.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

/** Records an uncaught exception as an event, then hands it to the handler that was set before. */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final AdSessionManager manager;

    public CrashHandler(AdSessionManager manager) {
        this.manager = manager;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Any failure while building or tracking the event is swallowed, so the original throwable
        // still reaches the earlier handler.
        try {
            JSONObject json = new JSONObject();
            json.put(StringFog.decrypt("", ""), Log.getStackTraceString(throwable));
            manager.trackEvent(StringFog.decrypt("", ""), json, null, null);
        } catch (Throwable ignored) {
        }
        Thread.UncaughtExceptionHandler previous = manager.defaultHandler;
        // With no earlier handler, the exception stops here.
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
