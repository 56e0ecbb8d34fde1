/*
 * Sets up and drives ad-quality monitoring. The constructor fills a VariableScope with named Java
 * and Android types, primitive classes, integer constants and JsonKeys, then creates an
 * EventReporter that is published to AdUtils and given a ConfigJsonProvider. processQueue walks an
 * insertion-ordered map of ad units one entry per call, and startAdRequest picks a settings
 * request, records a per-adapter status entry and schedules a SetupTask through Dispatcher after 0
 * or 2000 ms. sendEvents sends each session's actions down three dispatch paths, while
 * notifyInitResult, reportEvent and destroy report to the volatile CallContext. Shared maps are
 * handed out under the instance monitor, and destroy sets the one-way destroyed flag that later
 * sendEvents calls check.
 */
package ads.bridge;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import callbacks.ResponseCallback;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public final class AdQualityController {
    /**
     * Used as both the tag and the second tag argument in every AdLog.errorLog call in this class.
     */
    public static final String logTag;
    public static final String secondaryTag;
    /**
     * Flipped only by destroy through getAndSet, so only the first destroy call does any work.
     * sendEvents returns immediately once it is true.
     */
    public final AtomicBoolean destroyed = new AtomicBoolean(false);
    public final AdLoader adLoader;
    public boolean initialized = false;
    /**
     * Built in the constructor on Dispatcher.sharedExecutor and also exposed weakly through
     * AdUtils.reporterRef, so static helpers reach this same instance.
     */
    public final EventReporter requestQueue;
    public final String appVersion;
    /**
     * Set to null by destroy. Every method copies it into a local before the null check, so a
     * concurrent destroy cannot null it between the check and the call.
     */
    public volatile CallContext sdkCallback;
    public final InitListenerAdapter initListener;
    /**
     * Volatile and replaced rather than edited in place by readers here. sendEvents iterates a
     * copy, and a null value is treated as an empty list.
     */
    public volatile ArrayList sessions = new ArrayList();
    public final ArrayList listeners = new ArrayList();
    /**
     * Keyed by the ad-unit name passed to startAdRequest, with each value a JSONObject holding the
     * adapter name. getStatusJson serializes it with lowercased keys.
     */
    public final HashMap statusByName = new HashMap();
    public final HashMap pendingRequests = new HashMap();
    public final Gateway stateLock = new Gateway();
    /**
     * Filled once by the constructor; each assign call pairs a value with the name given as its
     * second argument.
     */
    public VariableScope serializationRegistry;
    /**
     * Maps a placement name to a TargetingRule; hasValidEntry checks entries against appVersion.
     */
    public HashMap placements;

    static {
        // Both tags are resolved once, when the class is loaded, before any instance exists.
        logTag = StringFog.decrypt("", "");
        secondaryTag = StringFog.decrypt("", "");
    }

    /**
     * Populates serializationRegistry first, then builds the reporter, and only then stores
     * appVersion, sdkCallback and initListener. Because the ConfigJsonProvider is registered
     * before those three assignments, anything it reads from this before the constructor returns
     * finds them still null.
     */
    public AdQualityController(AdLoader adLoader, AdSessionManager adSessionManager, String appVersion, CallContext callContext, InitListenerAdapter initListenerAdapter) {
        this.serializationRegistry = new VariableScope();
        this.placements = new HashMap();

        // types and constants made available by name
        serializationRegistry.assign(System.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Object.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Class.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Field.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(String.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(CharSequence.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(ByteArrayInputStream.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(GZIPInputStream.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(ByteArrayOutputStream.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(StringWriter.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(InputStreamReader.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(JSONObject.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(JSONArray.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(TextUtils.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Matcher.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Pattern.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Boolean.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Character.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Byte.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Short.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Integer.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Long.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Float.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Double.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(URI.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Uri.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(URL.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(UrlQuerySanitizer.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(VideoView.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(MediaPlayer.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(WebView.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(FrameLayout.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(ImageButton.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(URLDecoder.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(ViewGroup.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(ImageView.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Array.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Arrays.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Math.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(ArrayList.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(List.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(HashSet.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Set.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(HashMap.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Map.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(WeakHashMap.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(WeakReference.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(ConcurrentHashMap.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Intent.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Bundle.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(URLDecoder.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Collections.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(ExecutorService.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(BroadcastReceiver.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(IntentFilter.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(ParameterizedType.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Base64.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(View.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(ClassLoader.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Enum.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Number.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Activity.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(StringBuffer.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(StringBuilder.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Thread.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Void.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Type.class, StringFog.decrypt("", ""));
        // Project types such as ScriptExecutor are registered alongside the platform classes, so
        // they can be named the same way.
        serializationRegistry.assign(ScriptExecutor.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Reference.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(AbstractList.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(AbstractMap.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Handler.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(HandlerThread.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Log.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(SurfaceView.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(TextureView.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(GestureDetector.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(GestureDetector.SimpleOnGestureListener.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Context.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(WebChromeClient.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Dialog.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Fragment.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(DialogFragment.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Application.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Resources.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(IntentSender.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Pair.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(LinkedList.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(MotionEvent.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Modifier.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(AtomicBoolean.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Window.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(AdapterView.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Adapter.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(ScrollView.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(TextView.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Button.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(LinearLayout.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(RelativeLayout.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(View.OnClickListener.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(View.OnLayoutChangeListener.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(KeyguardManager.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(AtomicReference.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(PreferenceManager.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Executor.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(ValueSupplier.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Proxy.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(SharedPreferences.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(AdStatusHandler.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(WebViewClient.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(DelegatingWebViewClient.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(DelegatingWebChromeClient.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(ActionDispatcher.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(ConfigCommandHandler.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(SettingsBridge.class, StringFog.decrypt("", ""));
        serializationRegistry.assign(Bitmap.class, StringFog.decrypt("", ""));
        // Integer values are registered under separate names. The same value can appear under
        // several names; for example, 4 and 8 occur here and again in the run below.
        serializationRegistry.assign(1, StringFog.decrypt("", ""));
        serializationRegistry.assign(2, StringFog.decrypt("", ""));
        serializationRegistry.assign(4, StringFog.decrypt("", ""));
        serializationRegistry.assign(8, StringFog.decrypt("", ""));
        serializationRegistry.assign(16, StringFog.decrypt("", ""));
        serializationRegistry.assign(32, StringFog.decrypt("", ""));
        serializationRegistry.assign(64, StringFog.decrypt("", ""));
        serializationRegistry.assign(128, StringFog.decrypt("", ""));
        serializationRegistry.assign(256, StringFog.decrypt("", ""));
        serializationRegistry.assign(512, StringFog.decrypt("", ""));
        serializationRegistry.assign(1024, StringFog.decrypt("", ""));
        serializationRegistry.assign(2048, StringFog.decrypt("", ""));
        // The primitive class objects (boolean through void) let a lookup by name reach primitive
        // types, which have no Class literal of their own outside TYPE.
        serializationRegistry.assign(Boolean.TYPE, StringFog.decrypt("", ""));
        serializationRegistry.assign(Character.TYPE, StringFog.decrypt("", ""));
        serializationRegistry.assign(Byte.TYPE, StringFog.decrypt("", ""));
        serializationRegistry.assign(Short.TYPE, StringFog.decrypt("", ""));
        serializationRegistry.assign(Integer.TYPE, StringFog.decrypt("", ""));
        serializationRegistry.assign(Long.TYPE, StringFog.decrypt("", ""));
        serializationRegistry.assign(Float.TYPE, StringFog.decrypt("", ""));
        serializationRegistry.assign(Double.TYPE, StringFog.decrypt("", ""));
        serializationRegistry.assign(Void.TYPE, StringFog.decrypt("", ""));
        // The platform API level is captured once at construction; a later lookup sees this
        // snapshot.
        serializationRegistry.assign(Build.VERSION.SDK_INT, StringFog.decrypt("", ""));
        // A second run of small integers, 0 through 12, each registered under its own name.
        serializationRegistry.assign(0, StringFog.decrypt("", ""));
        serializationRegistry.assign(4, StringFog.decrypt("", ""));
        serializationRegistry.assign(8, StringFog.decrypt("", ""));
        serializationRegistry.assign(0, StringFog.decrypt("", ""));
        serializationRegistry.assign(1, StringFog.decrypt("", ""));
        serializationRegistry.assign(2, StringFog.decrypt("", ""));
        serializationRegistry.assign(3, StringFog.decrypt("", ""));
        serializationRegistry.assign(4, StringFog.decrypt("", ""));
        serializationRegistry.assign(5, StringFog.decrypt("", ""));
        serializationRegistry.assign(6, StringFog.decrypt("", ""));
        serializationRegistry.assign(7, StringFog.decrypt("", ""));
        serializationRegistry.assign(8, StringFog.decrypt("", ""));
        serializationRegistry.assign(9, StringFog.decrypt("", ""));
        serializationRegistry.assign(10, StringFog.decrypt("", ""));
        serializationRegistry.assign(11, StringFog.decrypt("", ""));
        serializationRegistry.assign(12, StringFog.decrypt("", ""));
        // Each JsonKeys constant is registered, so name lookups give the same key strings that
        // buildEventJson and startAdRequest write into JSON.
        serializationRegistry.assign(JsonKeys.AD_UNIT, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.AD_NETWORK, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.AD_FORMAT, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.INFO_ID, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.ADAPTER_NAME, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.PLACEMENT, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.INSTANCE_ID, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.SESSION_ID, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.CREATIVE_ID, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.CAMPAIGN_ID, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.ADVERTISER, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.CLICK_URL, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.IMPRESSION_ID, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.REVENUE, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.CURRENCY, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.PRECISION, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.USER_ID, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.APP_KEY, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.SDK_VERSION, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.MEDIATION, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.BANNER, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.INTERSTITIAL, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.REWARDED, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.NATIVE, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.APP_OPEN, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.VIDEO, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.HTML, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.LOAD, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.SHOW, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.CLICK, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.CLOSE, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.ERROR, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.STATE, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.STATUS, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.REASON, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.TIMESTAMP, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.DURATION, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.WIDTH, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.HEIGHT, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.ORIENTATION, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.COUNTRY, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.DEVICE, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.CONNECTION, StringFog.decrypt("", ""));
        serializationRegistry.assign(JsonKeys.METADATA, StringFog.decrypt("", ""));
        this.adLoader = adLoader;
        // The reporter shares Dispatcher.sharedExecutor with other work rather than owning a
        // thread of its own.
        this.requestQueue = new EventReporter(Dispatcher.sharedExecutor, adSessionManager);
        final EventReporter adUtilsJSONRequestQueue = this.requestQueue;
        // Holding only a WeakReference lets static AdUtils code reach this reporter without
        // keeping it alive. A controller constructed later replaces the reference.
        AdUtils.reporterRef = new WeakReference(adUtilsJSONRequestQueue);
        // Registers a provider that receives this controller, so the reporter's listeners can pull
        // controller data when they run.
        adUtilsJSONRequestQueue.listeners.add(new ConfigJsonProvider(this));
        this.appVersion = appVersion;
        this.sdkCallback = callContext;
        this.initListener = initListenerAdapter;
    }

    /**
     * Builds a small event object from a Candidate, holding the adapter's cached name and the
     * candidate config's appKey. Each put is guarded separately, so a failure on the first key is
     * logged and the second is still attempted. The result may hold one, two or no keys.
     */
    public static JSONObject buildEventJson(AdQualityController adQualityController, Candidate s) {
        final String cachedName = s.adapter.getCachedName();
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(JsonKeys.ADAPTER_NAME, (Object) cachedName);
        }
        catch (JSONException ex) {
            AdLog.errorLog(AdQualityController.logTag, AdQualityController.logTag, StringFog.decrypt("", ""), ex, null, false);
        }
        try {
            jsonObject.put(JsonKeys.INFO_ID, (Object) s.config.appKey);
        }
        catch (JSONException ex2) {
            AdLog.errorLog(AdQualityController.logTag, AdQualityController.logTag, StringFog.decrypt("", ""), ex2, null, false);
        }
        return jsonObject;
    }

    /**
     * Copies a map whose values must be JSONObjects into a nested object with lowercased keys,
     * then wraps it under a single fixed key. For example, {"Net": {...}} becomes {key: {"net":
     * {...}}}. Keys differing only in case collide, and the later one in HashSet iteration order
     * wins.
     */
    public static JSONObject mapToJsonLowerCase(final HashMap hashMap) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        final JSONObject jsonObject2 = new JSONObject();
        final JSONObject jsonObject3 = jsonObject;
        // Iterating a HashSet copy of the keys means puts into the output never touch the source
        // map's key view. A null key would throw at toLowerCase.
        for (String lowerCase : new HashSet<String>(hashMap.keySet())) {
            final JSONObject jsonObject4 = (JSONObject) hashMap.get((Object)lowerCase);
            lowerCase = lowerCase.toLowerCase();
            jsonObject2.put(lowerCase, (Object)jsonObject4);
        }
        jsonObject3.put(StringFog.decrypt("", ""), (Object)jsonObject2);
        return jsonObject3;
    }

    /**
     * Runs under the controller's monitor, so destroy cannot clear sdkCallback midway. If the
     * callback is already null, neither listener method is called.
     */
    public static void notifyInitResult(final AdQualityController adQualityController) {
        synchronized (adQualityController) {
            final CallContext sdkCallback = adQualityController.sdkCallback;
            if (sdkCallback == null) {
                return;
            }
            // completeInit receives the current readiness. A true result reports success, and a
            // false one reports CONNECTOR_LOAD_TIMEOUT to the listener.
            if (sdkCallback.completeInit(adQualityController.isSdkReady())) {
                final InitListenerAdapter initListenerAdapter = adQualityController.initListener;
                initListenerAdapter.adQualitySdkInitSuccess();
            }
            else {
                final InitListenerAdapter initListenerAdapter2 = adQualityController.initListener;
                initListenerAdapter2.adQualitySdkInitFailed(ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT, StringFog.decrypt("", ""));
            }
        }
    }

    /**
     * Idempotent: getAndSet lets only the first caller proceed. The callback is captured before
     * the field is cleared, so the submitted AdQualityTask still receives it while later readers
     * of sdkCallback see null.
     */
    public final synchronized void destroy() {
        if (this.destroyed.getAndSet(true)) {
            return;
        }
        final CallContext sdkCallback = this.sdkCallback;
        // Posts the controller-level teardown task first, then submits the callback task, and only
        // then clears the field.
        Dispatcher.post(new ControllerRunnable(this, 1));
        if (sdkCallback != null) {
            Dispatcher.submit(new AdQualityTask(sdkCallback, 5));
        }
        this.sdkCallback = null;
    }

    /**
     * Ready only when the config JSON has a true boolean at instance.keyVersion and the singleton
     * also reports enabled. A missing or non-boolean key makes optBoolean return false. For
     * example, the flag true with enabled false gives false.
     */
    public final boolean isSdkReady() {
        synchronized (this) {
            final ConfigManager instance = SingletonBase.getInstance();
            final JSONObject jsonObject;
            // The host JSON reference is read under the ConfigManager's own lock, which is
            // separate from this controller's monitor.
            synchronized (instance) {
                jsonObject = (JSONObject) instance.host;
            }
            if (jsonObject.optBoolean(instance.keyVersion)) {
                final boolean enabled;
                // Re-entering this monitor is allowed because Java locks are reentrant; the whole
                // method already holds it.
                synchronized (this) {
                    enabled = SingletonBase.getInstance().isEnabled();
                }
                if (enabled) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Only the map reference is taken under the lock, and serialization runs outside it. Any
     * JSONException is logged and an empty JSONObject is returned instead of propagating.
     */
    public final JSONObject getStatusJson() {
        try {
            final HashMap statusByName;
            synchronized (this) {
                statusByName = this.statusByName;
            }
            return mapToJsonLowerCase(statusByName);
        }
        catch (JSONException ex) {
            AdLog.errorLog(AdQualityController.logTag, AdQualityController.logTag, StringFog.decrypt("", ""), ex, null, false);
            return new JSONObject();
        }
    }

    /**
     * Starts work for one ad network entry. It chooses a request object, and when none can be
     * built it posts element and stops. Otherwise it creates the adapter, records status under s2,
     * logs STARTED, asks adLoader for a cached response while registering a ResponseCallback, and
     * posts a SetupTask after a delay.
     */
    public final void startAdRequest(final Context context, final String s, final String s2, final AdNetworkInfo adNetworkInfo, final AsyncTask element) {
        final String fallbackUrl = SingletonBase.getInstance().getFallbackUrl();
        final CachedJsonReader metrics = SingletonBase.getInstance().metrics;
        final JSONObject data;
        synchronized (metrics) {
            data = (JSONObject) metrics.host;
        }
        SignedRequestBase remoteExtendedRequest;
        // When the metrics JSON contains rootKey, a request is built only from a cached settings
        // string. Otherwise a plain EventConfig keyed by the fixed prefix plus the settings key is
        // used.
        if (data.has(metrics.rootKey)) {
            final String cachedString = SingletonBase.getInstance().metrics.readCachedString(adNetworkInfo.getSettingsKey());
            // An empty or null cached string leaves no request, which sends control to the early
            // exit below.
            if (TextUtils.isEmpty((CharSequence)cachedString)) {
                remoteExtendedRequest = null;
            }
            else {
                // The request key is a fixed prefix joined with adNetworkInfo's settings key, and
                // the fallback URL and cached string ride along.
                remoteExtendedRequest = new TemplateSegment(StringFog.decrypt("", "") + adNetworkInfo.getSettingsKey(), fallbackUrl, cachedString);
            }
        }
        else {
            remoteExtendedRequest = new EventConfig(StringFog.decrypt("", "") + adNetworkInfo.getSettingsKey(), fallbackUrl);
        }
        // With no request to make, element is still posted, so whatever waits on it continues
        // without this network.
        if (remoteExtendedRequest == null) {
            Dispatcher.post(element);
            return;
        }
        final AbstractBridge adapter = adNetworkInfo.createAdapter();
        final String cachedName = adapter.getCachedName();
        final HashMap statusByName;
        // The map reference is read under the monitor, but the put below happens outside it.
        synchronized (this) {
            statusByName = this.statusByName;
        }
        final JSONObject jsonObject3 = new JSONObject();
        try {
            jsonObject3.put(JsonKeys.ADAPTER_NAME, (Object)cachedName);
        }
        catch (JSONException ex2) {
            AdLog.errorLog(AdQualityController.logTag, AdQualityController.logTag, StringFog.decrypt("", ""), ex2, null, false);
        }
        // A second call with the same s2 replaces the earlier status entry.
        statusByName.put(s2, jsonObject3);
        final CallContext sdkCallback = this.sdkCallback;
        if (sdkCallback != null) {
            Dispatcher.submit(new DeferredTask(sdkCallback, s2, LogSeverity.STARTED, 10));
        }
        // The return value is whatever adLoader already holds for this request, possibly null. The
        // ResponseCallback handles the response when it arrives.
        final String cachedResponse = this.adLoader.getCachedResponse(remoteExtendedRequest, new ResponseCallback(this, context, adapter, s, s2, adNetworkInfo, element));
        // SetupTask receives the cached response captured at this moment, not any later value.
        final SetupTask command = new SetupTask(this, context, cachedResponse, adapter, s, s2, adNetworkInfo, element);
        final ViewHelper instance = SingletonBase.getInstance();
        final JSONObject config;
        synchronized (instance) {
            config = (JSONObject) instance.host;
        }
        long n;
        // A config flag defaulting to true controls the delay. When it is true, the delay is
        // always 2000 ms. When it is false, the delay is 0 if adLoader.responseCache already holds
        // the request's normalized key, and 2000 ms otherwise. For example, flag false with a
        // cache hit posts the setup with delay 0.
        if (!config.optBoolean(StringFog.decrypt("", ""), true)) {
            final AdLoader adLoader = this.adLoader;
            // The cache key is the request's key string with one fixed substring replaced,
            // matching how responseCache entries are keyed.
            final String replace = remoteExtendedRequest.buildKeyString().replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            // start at once when a cached response already exists
            if (adLoader.responseCache.get(replace) != null) {
                n = 0L;
            }
            else {
                n = 2000L;
            }
        }
        else {
            n = 2000L;
        }
        Dispatcher.postDelayed(command, n);
    }

    /**
     * Consumes the first entry of an insertion-ordered map on each call. When the map is empty, it
     * posts AdQualityTask(adQualityTask, 18) as the completion step. Entries whose list is null,
     * empty or starts with null are skipped by recursing, so each skipped entry adds one stack
     * frame.
     */
    public final void processQueue(final Context context, final LinkedHashMap linkedHashMap, final AdQualityTask adQualityTask) {
        if (linkedHashMap.size() <= 0) {
            Dispatcher.post(new AdQualityTask(adQualityTask, 18));
            return;
        }
        // keySet().iterator().next() on a LinkedHashMap gives the oldest inserted ad unit. The
        // entry is then removed, so no later call sees it.
        final String adUnitId = (String) linkedHashMap.keySet().iterator().next();
        String settingsKey = null;
        final List list = (List) linkedHashMap.remove(adUnitId);
        if (list != null && !list.isEmpty() && list.get(0) != null) {
            // Only the first AdNetworkInfo in the list supplies the settings key; the rest of the
            // list travels unchanged to the loader.
            settingsKey = ((AdNetworkInfo) list.get(0)).getSettingsKey();
        }
        if (settingsKey != null) {
            final CallContext sdkCallback = this.sdkCallback;
            if (sdkCallback != null) {
                // A fresh ErrorReporter replaces any earlier one for the same settings key in the
                // callback's reporters map.
                sdkCallback.reporters.put(settingsKey, new ErrorReporter(settingsKey));
            }
            // The loader receives the same map object that this method keeps consuming, not a
            // copy.
            Dispatcher.post(new CachedOfferLoader(this, settingsKey, context, adUnitId, list, linkedHashMap, adQualityTask));
            final boolean enabled;
            synchronized (this) {
                enabled = SingletonBase.getInstance().isEnabled();
            }
            // When disabled, the next entry is processed right away instead of being left with the
            // posted loader. For example, with {A: [...], B: [...]} and the singleton disabled,
            // A's loader is posted and B is handled in the same call chain.
            if (!enabled) {
                this.processQueue(context, linkedHashMap, adQualityTask);
            }
            return;
        }
        this.processQueue(context, linkedHashMap, adQualityTask);
    }

    /**
     * Does nothing once destroyed. Otherwise, for every Candidate in a copy of sessions, each
     * collected ActionInput is sent through three Dispatcher paths with the key and list.
     */
    public final void sendEvents(final String s, final List list) {
        if (this.destroyed.get()) {
            return;
        }
        final ArrayList o;
        // A copy is iterated, so sessions can be replaced during the loop without affecting it.
        if (this.sessions != null) {
            o = new ArrayList(this.sessions);
        }
        else {
            o = new ArrayList();
        }
        for (Object session : o) {
            final ArrayList c = ((Candidate) session).collectActions();
            for (Object input : c) {
                final ActionInput storageDAO2 = (ActionInput) input;
                final StringBuilder sb2 = new StringBuilder();
                // The key joins ActionInput.KEY_PREFIX with s through a fresh StringBuilder.
                final String key = StringUtils.join(ActionInput.KEY_PREFIX, s, sb2);
                // The same input and key are sent with flag 2 through dispatch and flag 1 through
                // submit. Exceptions from these two calls are not caught, so they leave the loop.
                Dispatcher.dispatch(new FlaggedDispatchTask(storageDAO2, key, list, 2));
                Dispatcher.submit(new FlaggedDispatchTask(storageDAO2, key, list, 1));
                final FlaggedDispatchTask task = new FlaggedDispatchTask(storageDAO2, key, list, 0);
                try {
                    // The flag-0 task is wrapped in AdQualityTask(…, 8) for execute. Any Throwable
                    // it throws here is caught, so the remaining actions and sessions still run.
                    Dispatcher.execute(new AdQualityTask(task, 8));
                }
                catch (Throwable t) {
                    // a failed dispatch is ignored
                }
            }
        }
    }

    /**
     * Posts a SKIPPED log entry for s when a callback is present. It then marks jsonObject with a
     * fixed boolean key set to true. A null object is left alone, and a JSONException from the put
     * is ignored.
     */
    public final void reportEvent(final String s, final JSONObject jsonObject) {
        final CallContext sdkCallback = this.sdkCallback;
        if (sdkCallback != null) {
            Dispatcher.post(new DeferredTask(sdkCallback, s, LogSeverity.SKIPPED, 10));
        }
        if (jsonObject != null) {
            try {
                jsonObject.put(StringFog.decrypt("", ""), true);
            }
            catch (JSONException ex) {}
        }
    }

    /**
     * False when the placement is not in the map. Otherwise the stored TargetingRule decides by
     * matching the version string given at construction.
     */
    public final boolean hasValidEntry(final String s) {
        return this.placements.containsKey((Object)s) && ((TargetingRule) this.placements.get((Object)s)).matches(this.appVersion);
    }

    static {
        // The decrypted value is discarded; the call runs only for its effect at class load.
        StringFog.decrypt("", "");
    }
}
