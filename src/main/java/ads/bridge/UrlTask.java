/*
 * Task whose execute method dispatches on mode over five untyped slots, so each constructor and
 * mode together fix what every slot holds. Modes 0, 1 and any unlisted value forward a click or
 * bridge message to a TrackingListener. Mode 2 registers an ErrorReporter under a lower-cased
 * name, and mode 3 schedules a delayed AdQualityTask. Mode 4 fetches a URL, then decrypts and
 * caches the response, or queues a retry until the network returns. Mode 5 creates or refreshes
 * the Lifecycle kept per key in a Cache. decryptPayload turns a JSON response that may be
 * encrypted into plain text.
 */
package ads.bridge;

import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;


import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class UrlTask extends AsyncTask {

    /**
     * Selects the branch in execute; what the five Object fields below hold depends on it.
     */
    public final int mode;
    public final Object json;
    public final Object context;
    public final Object view;
    public final Object listener;
    public final Object callback;

    /**
     * Used for the TrackingListener modes: context holds the listener, view the clicked View or
     * WebView, and listener the click context.
     */
    public UrlTask(TrackingListener scheduler, JSONObject json, View view, Object listener, KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.context = scheduler;
        this.json = json;
        this.view = view;
        this.listener = listener;
        this.callback = callback;
    }

    /**
     * Fixes mode 5 and puts the Cache in callback, the TrackerHost in context, the
     * DelegatingListener in view and the RequestHolder in listener, which is where case 5 reads
     * them.
     */
    public UrlTask(Cache cache, JSONObject json, TrackerHost trackerHost, DelegatingListener original, RequestHolder extra) {
        this.mode = 5;
        this.callback = cache;
        this.json = json;
        this.context = trackerHost;
        this.view = original;
        this.listener = extra;
    }

    /**
     * General form: the caller must fill each slot with the type the chosen mode casts it to, or
     * execute throws ClassCastException.
     */
    public UrlTask(Object callback, Object context, Object json, Object view, Object listener, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.context = context;
        this.json = json;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void execute() {
        switch (mode) {
            case 0:
                ((TrackingListener) context).handleWebViewClick((JSONObject) json, (WebView) view, (ClickContext) listener, (KeyEvent.Callback) callback);
                break;
            case 1:
                ((TrackingListener) context).handleViewClick((JSONObject) json, (View) view, (ClickContext) listener, (KeyEvent.Callback) callback);
                break;
            case 2:
                // Does nothing once the controller is destroyed or when it has no sdkCallback.
                if (!((AdQualityController) callback).destroyed.get()) {
                    String name = (String) context;
                    // Lower-casing maps names that differ only in case to one reporter; a later
                    // registration under the same name replaces the earlier one in the map.
                    name = name.toLowerCase();
                    CallContext callContext = ((AdQualityController) callback).sdkCallback;
                    if (callContext != null) {
                        ((HashMap) callContext.reporters).put(name, new ErrorReporter(name));
                        // The same lower-cased name is passed on to the posted task.
                        Dispatcher.execute(new PostedTask( 12, this, name));
                        break;
                    }
                    break;
                }
                break;
            case 3:
                // The delay passed to postDelayed is the singleton's getMaxCount value.
                Dispatcher.postDelayed(new AdQualityTask(this, 13), SingletonBase.getInstance().getMaxCount());
                break;
            case 4:

                // Slots in mode 4: context is the URL, json the request, view the cache key,
                // listener the result receiver and callback the AdLoader.
                String url = (String) context;
                SignedRequestBase request = (SignedRequestBase) json;
                String key = (String) view;
                StringListener stringListener = (StringListener) listener;

                NetworkStateReceiver receiver = ((AdLoader) callback).listener.store;
                boolean connected;
                // The flag is read under the receiver's lock, the same lock enqueue takes to add
                // listeners.
                synchronized (receiver) {
                    connected = receiver.connected;
                }
                if (!connected) {
                    // When offline, nothing is sent; a ReconnectRetry is registered with the
                    // receiver instead.
                    enqueue(request, stringListener);
                } else {
                    try {
                        HttpResult httpInfo = SignedHttpClient.sendGet(url);

                        // Only a 200 response is decrypted and cached; a null result or any other
                        // status goes to the retry or fallback path below.
                        if (httpInfo != null && httpInfo.payload.statusCode == 200) {

                            String json = decryptPayload(httpInfo.body);
                            // Decrypted text that the named charset can't encode is logged and
                            // dropped, not cached.
                            if (!Charset.forName(StringFog.decrypt("", "")).newEncoder().canEncode(json)) {
                                AdUtils.logError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + url + StringFog.decrypt("", ""), null, false);
                            }
                            else if (!TextUtils.isEmpty(json)) {
                                EventQueue cache = ((AdLoader) callback).responseCache;
                                // The body is stored under key and the current time in
                                // milliseconds under key plus a suffix, and then the listener
                                // receives the text on a posted task.
                                cache.put(key, json);
                                cache.put(key + StringFog.decrypt("", ""), Long.toString(Calendar.getInstance().getTimeInMillis()));
                                Dispatcher.post(new PostedTask( 13, stringListener, json));
                            }
                        }
                        else {
                            // no connection any more: queue the request until the network is back
                            if (!((AdLoader) callback).listener.store.isConnected()) {
                                enqueue(request, stringListener);
                            } else {
                                if (httpInfo != null) {
                                    int code = httpInfo.payload.statusCode;
                                    // A 403 or 404 on a URL that contains a given marker clears
                                    // the signed flag and asks the AdLoader for the cached
                                    // response; any other error ends without further action.
                                    if (code == 403 || code == 404) {
                                        if (url.contains(StringFog.decrypt("", ""))) {
                                            request.signed = false;
                                            ((AdLoader)callback).getCachedResponse(request, stringListener);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    catch (Exception ex){
                        // Any failure, including a body that is not JSON, is queued for retry when
                        // offline and otherwise only logged.
                        if (!((AdLoader) callback).listener.store.isConnected()) {
                            enqueue(request, stringListener);
                        } else {
                            AdUtils.logError(StringFog.decrypt("", ""), StringUtils.concat("", "", url), ex, false);
                        }
                    }
                }
                break;
            case 5:
                Cache cache = (Cache) callback;

                // Lifecycles are keyed by the value Cache.keyFor derives from the cache and the
                // JSON, so repeat calls with the same key reuse one entry.
                String uid = Cache.keyFor(cache, (JSONObject) json);
                HashMap map = cache.lifecycles;
                Lifecycle lifecycle = (Lifecycle) map.get(uid);
                // A new lifecycle starts with all four state flags false and is put in the map
                // after its task is submitted; an existing one only gets a new host and payload.
                if (lifecycle == null) {
                    lifecycle = new Lifecycle((TrackerHost) context);
                    lifecycle.started = false;
                    lifecycle.resumed = false;
                    lifecycle.paused = false;
                    lifecycle.stopped = false;
                    // config and payload refer to one Payload object built from the JSON.
                    lifecycle.config = (lifecycle.payload = new Payload(((JSONObject) json)));
                    Dispatcher.submit(new AdQualityTask( lifecycle, 27));
                    map.put(uid, lifecycle);
                } else {
                    lifecycle.host = (TrackerHost) context;
                    lifecycle.config = (lifecycle.payload = new Payload(((JSONObject) json)));
                    Dispatcher.submit(new AdQualityTask( lifecycle, 27));
                }
                // The delegate and request holder are replaced on both paths, so the values from
                // the latest call win.
                lifecycle.delegate = (DelegatingListener) view;
                lifecycle.requestHolder = (RequestHolder) listener;
                break;
            default:
                ((TrackingListener) context).handleBridgeMessage((JSONObject) json, (View) view, (ViewStateCallback) listener, (KeyEvent.Callback) callback);
        }
    }

    /**
     * Registers a ReconnectRetry carrying this task, the request and the listener on the
     * AdLoader's NetworkStateReceiver, under its lock.
     */
    public void enqueue(SignedRequestBase request, StringListener stringListener) {
        NetworkStateReceiver receiver = ((AdLoader) callback).listener.store;
        ReconnectRetry task = new ReconnectRetry( this, request, stringListener, 1);
        synchronized (receiver) {
            receiver.listeners.add(task);
        }
    }

    /**
     * Returns data unchanged when its cipher field is missing or empty; otherwise it decrypts that
     * field and returns an empty string if any step fails. It throws JSONException only when data
     * is not a JSON object.
     */
    public static String decryptPayload(String data) throws JSONException {
        JSONObject json = new JSONObject(data);
        String cipherText = json.optString(StringFog.decrypt("", ""));
        if (TextUtils.isEmpty(cipherText)) {
            return data;
        } else {
            String iv = json.optString(StringFog.decrypt("", ""));
            String salt = json.optString(StringFog.decrypt("", ""));
            String key = AdLoader.tag;
            String tag = AdConfigKeys.TAG;
            StringBuilder plainText = new StringBuilder();
            byte[] decodedData;
            InputStream inputStream = null;
            try {

                byte[] inputBytes = Base64.decode(cipherText.getBytes(), 0);
                // the first 16 bytes are not part of the encrypted data
                decodedData = Arrays.copyOfRange(inputBytes, 16, inputBytes.length);
                int ivLength = iv.length();
                // Hex strings become bytes two characters at a time; for example, "0aff" gives
                // {0x0a, (byte) 0xff}. An odd length throws from charAt, and the catch below logs
                // it.
                byte[] ivBytes = new byte[ivLength / 2];
                for (int i = 0; i < ivLength; i += 2) {
                    ivBytes[i / 2] = (byte) ((Character.digit(iv.charAt(i), 16) << 4) + Character.digit(iv.charAt(i + 1), 16));
                }
                int saltLength = salt.length();
                byte[] saltBytes = new byte[saltLength / 2];
                for (int i = 0; i < saltLength; i += 2) {
                    saltBytes[i / 2] = (byte) ((Character.digit(salt.charAt(i), 16) << 4) + Character.digit(salt.charAt(i + 1), 16));
                }
                Cipher cipher = Cipher.getInstance(StringFog.decrypt("", ""));
                SecretKeyFactory factory = SecretKeyFactory.getInstance(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                // The key is derived from the AdLoader.tag password and the salt with one
                // iteration and a length of 256 bits.
                PBEKeySpec keySpec = new PBEKeySpec(key.toCharArray(), saltBytes, 1, 256);
                // Only the first block-size bytes of ivBytes are used, so an IV shorter than one
                // block throws.
                cipher.init(Cipher.DECRYPT_MODE, factory.generateSecret(keySpec), new IvParameterSpec(ivBytes, 0, cipher.getBlockSize()));
                inputStream = new CipherInputStream(new ByteArrayInputStream(decodedData), cipher);
                StringFog.decrypt("", "");
                byte[] buffer = new byte[8192];
                ByteArrayOutputStream plainBytes = new ByteArrayOutputStream();
                // read returns -1 at end of stream; each chunk of up to 8192 bytes is appended in
                // order.
                int count = inputStream.read(buffer);
                while (count > -1) {
                    plainBytes.write(buffer, 0, count);
                    count = inputStream.read(buffer);
                }
                // decoded once the whole stream is decrypted: no character split between reads, nothing kept on failure
                plainText.append(plainBytes.toString(StringFog.decrypt("", "")));
            } catch (Throwable ex) {
                AdUtils.logError(tag, StringFog.decrypt("", ""), ex, false);
            } finally {
                // The stream is closed on every path, and a failure to close is ignored so it
                // can't replace the result.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (Throwable ignored) {
                }
            }
            return plainText.toString();
        }
    }
}
