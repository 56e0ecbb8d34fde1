/*
 * One shared holder, INSTANCE, whose volatile fields let every thread see the latest callback
 * handle and initialized flag.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CallbackHandleHolder {
    public static final CallbackHandleHolder INSTANCE = new CallbackHandleHolder();
    public static final String LOG_TAG = StringFog.decrypt("", "");
    public volatile callbacks.CallbackHandle handle;
    public volatile boolean initialized;
}
