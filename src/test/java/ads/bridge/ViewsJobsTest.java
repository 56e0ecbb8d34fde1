package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import ads.core.AdSession;

/** The view, touch, media and WebView jobs, driven through the script handlers and the SDK's own wiring. */
@RunWith(RobolectricTestRunner.class)
public class ViewsJobsTest {
    Activity activity;
    private final CallContext call = new CallContext(0);
    EventReporter reporter;
    private Object savedHost;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the config section ConfigManager.init sets up (init itself needs the store, whose name is hidden)
        ConfigManager state = SingletonBase.getInstance();
        SharedConfig holder = new SharedConfig();
        state.owner = holder;
        state.mapper = new TrackerUrlCollector(holder);
        state.mapper.setConfig(new JSONObject());
        // script errors are counted by the reporter; the hidden sampling rate (0) sends none on
        savedHost = state.host;
        state.host = new JSONObject().put(StringFog.decrypt("", ""), 0);
        reporter = new EventReporter(null, null);
        AdUtils.reporterRef = new WeakReference(reporter);
    }

    @After
    public void tearDown() {
        AdUtils.reporterRef = null;
        SingletonBase.getInstance().host = savedHost;
        AdCacheManager.getInstance().cache = null;
    }

    static ActionInput input(JSONObject program) throws Exception {
        JSONObject json = new JSONObject().put(StringFog.decrypt("", ""), program);
        return new ActionInput(null, null, null, new AdSession(null, new AdNetworkEntry("net", "key", json), 0, false), null);
    }

    /** A script function without parameters; its body is empty, as the grammar's own strings are hidden. */
    static ScriptExecutor script(String name) throws Exception {
        return new ScriptExecutor("net", "key", name, new JSONObject().put(StringFog.decrypt("", ""), "// body\n"), null);
    }

    /** Whether the function ran with that many arguments: it takes none, so ScriptExecutor reports the count. */
    boolean ran(String name, int argCount) {
        String message = name + 0 + argCount;
        return reporter.sentKeys.contains(message + Integer.toHexString(message.hashCode()));
    }

    static ArrayList<Object> args(Object... values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    /** Waits until the SDK thread has run everything posted before. */
    static void drainSdk() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        Dispatcher.post(latch::countDown);
        assertTrue(latch.await(5, TimeUnit.SECONDS));
    }

    private static MotionEvent down(float x, float y) {
        long t = SystemClock.uptimeMillis();
        return MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
    }

    // The 28 + 4 script functions are registered under their (hidden, here empty) names and dispatched by kind.
    @Test
    public void handlerTableDispatchesByKind() {
        HashMap map = new HashMap();
        WebViewBridge.addHandlers(map);
        ViewFunctions.addHandlers(map);
        // all names are empty at run time: they collide and the last registered function wins
        assertEquals(1, map.size());
        Invoker last = (Invoker) map.get(StringFog.decrypt("", ""));
        assertSame(activity.findViewById(android.R.id.content), last.invoke(args(activity), call));
        assertEquals(Boolean.FALSE, new WebViewBridge(24).invoke(args(new Object()), call));
        WebView webView = new WebView(activity);
        ViewTracking helper = (ViewTracking) new WebViewBridge(16).invoke(args(webView), call);
        assertSame(helper, new WebViewBridge(16).invoke(args(webView), call));
    }

    // A click reaches the script's click callback, directly or on the SDK thread, and the view still clicks.
    @Test
    public void clickInterception() throws Exception {
        Button button = new Button(activity);
        final int[] appClicks = {0};
        button.setOnClickListener(v -> appClicks[0]++);
        List<View> bound = new CopyOnWriteArrayList<>();
        new WebViewBridge(25).invoke(args(button, (ClickCallback) (d, v) -> bound.add(v), true), call);
        assertTrue(button.performClick());
        assertEquals(Collections.singletonList(button), bound);
        // the app's own listener is read through a hidden field name: with it empty, it is not found and not called
        assertEquals(0, appClicks[0]);

        Button other = new Button(activity);
        CountDownLatch posted = new CountDownLatch(1);
        new WebViewBridge(25).invoke(args(other, (ClickCallback) (d, v) -> posted.countDown(), false), call);
        other.performClick();
        assertTrue(posted.await(5, TimeUnit.SECONDS));

        // the click callback a script makes runs its function with the callback, the dispatcher and the view
        ActionInput input = input(new JSONObject());
        Object scripted = new WebViewBridge(6).invoke(args(script("clicked"), args()), input.callContext);
        new WebViewBridge(25).invoke(args(button, scripted, true), call);
        button.performClick();
        assertTrue(ran("clicked", 3));
    }

    // A touch reaches the script's handler, directly or on the SDK thread.
    @Test
    public void touchInterception() throws Exception {
        View view = new View(activity);
        List<MotionEvent> touches = new CopyOnWriteArrayList<>();
        new WebViewBridge(19).invoke(args(view, (TouchListener) (l, v, e) -> touches.add(e), true), call);
        view.dispatchTouchEvent(down(3, 4));
        assertEquals(1, touches.size());

        // on the SDK thread the handler reads the event where the view got it, not where its parent moves it back
        FrameLayout parent = new FrameLayout(activity);
        View other = new View(activity);
        parent.addView(other);
        other.layout(10, 200, 60, 250);
        float[] at = new float[2];
        new WebViewBridge(19).invoke(args(other, (TouchListener) (l, v, e) -> {
            at[0] = e.getX();
            at[1] = e.getY();
            return true;
        }, false), call);
        synchronized (at) {
            Dispatcher.post(() -> {
                synchronized (at) { }
            });
            parent.dispatchTouchEvent(down(15, 205));
        }
        drainSdk();
        assertEquals(5f, at[0], 0f);
        assertEquals(5f, at[1], 0f);

        // the handler a script makes runs its function with the handler, the wrapper, the view and the event
        ActionInput input = input(new JSONObject());
        View scriptedView = new View(activity);
        Object scripted = new WebViewBridge(5).invoke(args(script("touched"), args()), input.callContext);
        new WebViewBridge(19).invoke(args(scriptedView, scripted, true), call);
        scriptedView.dispatchTouchEvent(down(1, 1));
        assertTrue(ran("touched", 4));
    }

    // The prepared callback reaches the script side, directly or on the SDK thread.
    @Test
    public void mediaPlayerCallbacks() throws Exception {
        DataSource source = DataSource.toDataSource("views-test-clip");
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("views-test-clip");
        List<MediaPlayer> prepared = new CopyOnWriteArrayList<>();
        new WebViewBridge(21).invoke(args(player, (PreparedCallback) (w, mp) -> prepared.add(mp), true), call);
        player.prepare();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(player), prepared);

        MediaPlayer second = new MediaPlayer();
        second.setDataSource("views-test-clip");
        CountDownLatch posted = new CountDownLatch(1);
        new WebViewBridge(21).invoke(args(second, (PreparedCallback) (w, mp) -> posted.countDown(), false), call);
        second.prepare();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(posted.await(5, TimeUnit.SECONDS));

        // the callback a script makes runs its function with the callback, the wrapper and the player
        ActionInput input = input(new JSONObject());
        MediaPlayer third = new MediaPlayer();
        third.setDataSource("views-test-clip");
        new WebViewBridge(21).invoke(args(third, new WebViewBridge(10).invoke(args(script("prepared"), args()),
                input.callContext), true), call);
        third.prepare();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran("prepared", 3));
    }

    // The handlers a script makes run its functions on the SDK thread: on layout with the handler, the view and
    // the eight coordinates plus the script's own arguments; on attach and on detach with the handler and the view.
    @Test
    public void layoutAndAttachRunScriptFunctions() throws Exception {
        ActionInput input = input(new JSONObject());
        LayoutChangeHandler layout = (LayoutChangeHandler) new WebViewBridge(7)
                .invoke(args(script("layout"), args("extra"), false), input.callContext);
        AttachStateTracker attach = (AttachStateTracker) new WebViewBridge(8)
                .invoke(args(script("attached"), script("detached"), args(), false), input.callContext);
        View view = new View(activity);
        view.addOnLayoutChangeListener(layout);
        view.addOnAttachStateChangeListener(attach);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(view);
        view.layout(0, 0, 10, 10);
        drainSdk();
        assertTrue(ran("attached", 2));
        assertTrue(ran("layout", 11));
        assertFalse(ran("detached", 2));
        content.removeView(view);
        drainSdk();
        assertTrue(ran("detached", 2));
    }

    // When the SDK side of a wrapper throws, the app's own player listener and WebView client still
    // get the callback, and the client's answer is the one returned.
    @Test
    public void appCallbacksSurviveThrowingSdkSide() {
        List<MediaPlayer> appPrepared = new ArrayList<>();
        new PreparedListenerWrapper(appPrepared::add, (w, mp) -> {
            throw new IllegalStateException();
        }).onPrepared(null);
        assertEquals(1, appPrepared.size());

        WebViewClient primary = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                throw new IllegalStateException();
            }
        };
        WebViewClient app = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return url.isEmpty();
            }
        };
        assertTrue(new DelegatingWebViewClient(app, primary).shouldOverrideUrlLoading(null, ""));
        assertFalse(new DelegatingWebViewClient(app, primary).shouldOverrideUrlLoading(null, "x"));
    }

    // Window roots handed over by the collector are reported shown when new and hidden when gone.
    @Test
    public void windowRootWatcher() throws Exception {
        EventRegistry registry = EventRegistry.getInstance();
        // no window roots left over from other tests
        new PostedTask(24, registry.handler, args()).run();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> events = new CopyOnWriteArrayList<>();
        ViewVisibilityListener listener = new ViewVisibilityListener() {
            @Override
            public void onViewHidden(View view) {
                events.add("hidden");
            }

            @Override
            public void onViewShown(View view) {
                events.add("shown");
            }
        };
        registry.register(listener);
        for (int i = 0; i < 3; i++) {
            drainSdk();   // the register task, a first poll and what the poll hands over
        }
        // the collector is now polled on every frame
        assertTrue(ExecutorHolder.getInstance().pending.containsKey(registry.handler));
        assertTrue(ExecutorHolder.getInstance().running);

        View root = activity.getWindow().getDecorView();
        new PostedTask(24, registry.handler, args(root)).run();
        shadowOf(Looper.getMainLooper()).idle();
        // a listener registered later is told of the roots already there
        List<View> late = new CopyOnWriteArrayList<>();
        ViewVisibilityListener lateListener = new ViewVisibilityListener() {
            @Override
            public void onViewHidden(View view) {
            }

            @Override
            public void onViewShown(View view) {
                late.add(view);
            }
        };
        registry.register(lateListener);
        drainSdk();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(root), late);
        registry.unregister(lateListener);
        new PostedTask(24, registry.handler, args()).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("shown", "hidden"), events);
        registry.unregister(listener);
    }

    // Started as SdkInitTask does, the sampler is told of a new window root and gives it the transparent
    // overlay, the mode the config sets for the activity's class (the default mode, under the same hidden key, is
    // then none); a touch on it is sampled and passes through.
    @Test
    public void touchSampling() throws Exception {
        String hidden = StringFog.decrypt("", "");
        ((SharedConfig) SingletonBase.getInstance().owner).config = new JSONObject().put(hidden,
                new JSONObject().put(activity.getClass().getName(), hidden));
        AdCacheManager.getInstance().cache = null;
        ScreenSizeReporter.measureScreen(activity);
        TouchOverlayManager manager = new TouchOverlayManager();
        TouchOverlayManager.register(manager);
        drainSdk();
        new PostedTask(24, EventRegistry.getInstance().handler, args(activity.getWindow().getDecorView())).run();
        shadowOf(Looper.getMainLooper()).idle();
        View overlay = activity.getWindow().getDecorView().findViewById(160766228);
        assertTrue(overlay instanceof TouchOverlayView);

        final int[] appTouches = {0};
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(new View(activity) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                appTouches[0]++;
                return true;
            }
        }, new ViewGroup.LayoutParams(-1, -1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.getWindow().getDecorView().dispatchTouchEvent(down(50, 200));
        drainSdk();
        assertEquals(50, manager.timingSnapshot.x);
        assertEquals(200, manager.timingSnapshot.y);
        assertEquals(1, appTouches[0]);
        // a touch outside the measured screen is not sampled
        TouchOverlayManager.dispatchTouch(manager, down(100000, 5));
        drainSdk();
        assertEquals(50, manager.timingSnapshot.x);
        EventRegistry.getInstance().unregister(manager.windowListener);
    }

    // The JS bridge wraps the app's client; every navigation is a bridge message while the scheme is
    // hidden (empty); releasing gives the WebView its own client back.
    @Test
    public void webViewBridgeWrapsAndReleasesClient() {
        WebView webView = new WebView(activity);
        List<String> appUrls = new ArrayList<>();
        WebViewClient app = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                appUrls.add(url);
                return false;
            }
        };
        webView.setWebViewClient(app);
        assertSame(app, new WebViewBridge(14).invoke(args(webView), call));

        ViewTracking bridge = (ViewTracking) new WebViewBridge(16).invoke(args(webView), call);
        shadowOf(Looper.getMainLooper()).idle();
        WebViewClient installed = webView.getWebViewClient();
        assertTrue(installed instanceof DelegatingWebViewClient);
        assertSame(app, ((DelegatingWebViewClient) installed).fallbackClient);

        List<String> messages = new ArrayList<>();
        bridge.callbacks.add(new WebViewCallback() {
            public void onReady(WebView w) { }
            public void onMessage(WebView w, String scheme, String payload) { messages.add(payload); }
            public void onPageLoaded(WebView w, String url) { }
            public void onLoadingStateChanged(WebView w, String url, boolean redirect) { }
        });
        assertTrue(installed.shouldOverrideUrlLoading(webView, "{\"k\":1}"));
        assertEquals(Collections.singletonList("{\"k\":1}"), messages);
        assertTrue(appUrls.isEmpty());

        new WebViewBridge(18).invoke(args(bridge), call);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(app, webView.getWebViewClient());
    }

    // The chrome-client wrapper hands back the wrapped client's answers; the default answers no request again.
    @Test
    public void chromeClientWrapperReturnsDelegateResult() {
        List<String> answers = new ArrayList<>();
        DelegatingWebChromeClient wrapper = new DelegatingWebChromeClient(new WebChromeClient() {
            // a dialog, window or file chooser the wrapped client takes on itself
            @Override public boolean onCreateWindow(WebView v, boolean d, boolean g, Message m) { return true; }
            @Override public boolean onJsAlert(WebView v, String u, String m, JsResult r) { return true; }
            @Override public boolean onJsBeforeUnload(WebView v, String u, String m, JsResult r) { return true; }
            @Override public boolean onJsConfirm(WebView v, String u, String m, JsResult r) { return true; }
            @Override public boolean onJsPrompt(WebView v, String u, String m, String d, JsPromptResult r) { return true; }
            @Override public boolean onShowFileChooser(WebView v, ValueCallback<Uri[]> c, FileChooserParams p) { return true; }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                request.grant(request.getResources());
            }

            @Override
            public void onExceededDatabaseQuota(String url, String id, long quota, long size, long total,
                    WebStorage.QuotaUpdater updater) {
                updater.updateQuota(quota * 2);
            }
        });
        assertTrue(wrapper.onCreateWindow(null, false, true, null));
        assertTrue(wrapper.onJsAlert(null, null, null, null));
        assertTrue(wrapper.onJsBeforeUnload(null, null, null, null));
        assertTrue(wrapper.onJsConfirm(null, null, null, null));
        assertTrue(wrapper.onJsPrompt(null, null, null, null, null));
        assertTrue(wrapper.onShowFileChooser(null, null, null));
        wrapper.onPermissionRequest(new PermissionRequest() {
            public Uri getOrigin() { return null; }
            public String[] getResources() { return new String[0]; }
            public void grant(String[] resources) { answers.add("grant"); }
            public void deny() { answers.add("deny"); }
        });
        wrapper.onExceededDatabaseQuota(null, null, 1, 0, 0, quota -> answers.add("quota " + quota));
        assertEquals(Arrays.asList("grant", "quota 2"), answers);
        assertFalse(new DelegatingWebChromeClient(new WebChromeClient()).onJsAlert(null, null, null, null));
    }

    /** An activity class a config names; its WebView's class name starts with the activity's (the same value). */
    public static class Tracked extends Activity {
    }

    public static class TrackedWebView extends WebView {
        public TrackedWebView(Context context) {
            super(context);
        }
    }

    // The activity family: posted as AdQualityTask posts it, the tracker loads the activity class the config
    // names; when such an activity resumes, the template runs with it and its WebView is wrapped and reported found
    // to the program's event function (its name hidden, as the function's here) with the event data, the WebView, no
    // extra and the activity; when it pauses to finish, the WebView is reported gone.
    @Test
    public void activityLifecycleTracker() throws Exception {
        activity.getApplication().registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        String hidden = StringFog.decrypt("", "");
        ActionInput input = input(new JSONObject().put(hidden, new JSONObject().put(hidden, "// body\n")));
        TrackerHost host = new TrackerHost(input, script("views"), "views", 15, false);
        JSONObject json = new JSONObject().put(hidden, Tracked.class.getName());
        Dispatcher.post(new UrlTask(input.cache, json, host, new DelegatingListener(new WebViewEventBridge(input, true),
                new WebViewEventBridge(input, false)), new RequestHolder(input, 3)));
        drainSdk();
        drainSdk();

        org.robolectric.android.controller.ActivityController<Tracked> controller =
                Robolectric.buildActivity(Tracked.class).create();
        WebView webView = new TrackedWebView(controller.get());
        controller.get().setContentView(webView);
        controller.start().resume();
        drainSdk();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran("views", 1));
        assertTrue(ran("null", 4));
        assertTrue(webView.getWebViewClient() instanceof DelegatingWebViewClient);

        reporter.sentKeys.clear();
        controller.get().finish();
        controller.pause();
        drainSdk();
        assertTrue(ran("null", 4));
        controller.stop();
        Lifecycle lifecycle = (Lifecycle) input.cache.lifecycles.get(Cache.keyFor(input.cache, json));
        input.cache.clear();
        drainSdk();
        assertFalse(ActivityTracker.getInstance().observers.contains(lifecycle));
    }

    // The view map put in place of a network SDK's own reports each put to the program's event function
    // (its name hidden, as the function's here) with the map, the view and its reference, and still stores it.
    @Test
    public void viewMapReportsPuts() throws Exception {
        String hidden = StringFog.decrypt("", "");
        ActionInput input = input(new JSONObject().put(hidden, new JSONObject().put(hidden, "// body\n")));
        AbstractBridge bridge = new FacebookNetworkInfo().createAdapter();
        WeakHashMap map = (WeakHashMap) new ComponentFactory(bridge, 1).invoke(args(new WeakHashMap()), input.callContext);
        View view = new View(activity);
        map.put(view, new WeakReference<>(view));
        assertTrue(ran("null", 3));
        assertTrue(map.containsKey(view));
    }
}
