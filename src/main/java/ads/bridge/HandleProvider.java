package ads.bridge;

import callbacks.CallbackHandle;

/** Makes the callback handle that ConfigManager.ensureCallbackHandle keeps in CallbackHandleHolder. */
public interface HandleProvider {
    CallbackHandle create();
}
