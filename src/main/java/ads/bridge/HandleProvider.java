package ads.bridge;

import callbacks.CallbackHandle;

/** Makes the callback handle that ConfigManager.initSdk keeps in CallbackHandleHolder. */
public interface HandleProvider {
    CallbackHandle create();
}
