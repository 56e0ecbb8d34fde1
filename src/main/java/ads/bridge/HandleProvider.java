package ads.bridge;

import callbacks.CallbackHandle;

/** Makes the callback handle that AppState.initSdk keeps in ConfigHolder. */
public interface HandleProvider {
    CallbackHandle create();
}
