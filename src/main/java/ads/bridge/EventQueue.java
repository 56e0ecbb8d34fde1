package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.ironsource.adqualitysdk.sdk.StringFog;

import ads.core.AdSession;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's encrypted key/value store: an SQLite table ({@link SignalCache}) whose values are encrypted with a
 * {@link CipherHelper}, held as the pair {@code storage}. Store work runs on one storage thread
 * ({@link #getHandler()}). The {@code (Object, int)} form is a small delegate: kind 22 receives a downloaded
 * configuration for a SharedConfig; kinds 20 and 21 only hold their owner.
 */
public final class EventQueue implements StringListener {
    public static final String TAG = StringFog.decrypt("", "");
    private static Handler handler;

    public final AdSession storage;
    public final Object target;
    public final int kind;

    public EventQueue(Context context, String name, String key) {
        Context appContext = context.getApplicationContext();
        SignalCache cache = new SignalCache(appContext, name);
        CipherHelper cipher = new CipherHelper(appContext.getPackageName(), name, key, AdUtils.keyBytes);
        this.storage = new AdSession(0, cache, cipher);
        this.target = null;
        this.kind = -1;
    }

    public EventQueue(Object target, int kind) {
        this.storage = null;
        this.target = target;
        this.kind = kind;
    }

    public static synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread(StringFog.decrypt("", ""));
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    /** The stored value of key, decrypted; null when absent or not ours. */
    public final String get(String key) {
        String value = ((SignalCache) storage.first).queryValue(key);
        try {
            return value == null ? null : ((CipherHelper) storage.second).decrypt(value);
        } catch (DecryptException e) {
            Logger.errorLog(TAG, TAG, StringFog.decrypt("", "") + key, e, null, false);
            return null;
        }
    }

    public final void put(String key, String value) {
        ((SignalCache) storage.first).putValue(key, ((CipherHelper) storage.second).encrypt(value));
    }

    /** Removes the stored value of key (an event that reached the server). */
    public final void submit(String key) {
        ((SignalCache) storage.first).delete(key);
    }

    @Override
    public final void onString(String json) {
        if (kind == 22) {
            try {
                ((SharedConfig) target).config = new JSONObject(json);
            } catch (JSONException e) {
                Logger.errorLog(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
            }
        }
    }
}
