package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The view, touch, media and WebView jobs, driven through the script handlers and the SDK's own wiring. */
@RunWith(RobolectricTestRunner.class)
public class ViewsJobsTest {
    private Activity activity;
    private final CallContext call = new CallContext(0);

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the config section AppState.init sets up (init itself needs the store, whose name is hidden)
        AppState state = SingletonBase.getInstance();
        ConfigHolder3 holder = new ConfigHolder3();
        state.owner = holder;
        state.mapper = new TrackerUrlCollector(holder);
        state.mapper.setConfig(new JSONObject());
    }

    private static ArrayList<Object> args(Object... values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    /** Waits until the SDK thread has run everything posted before. */
    private static void drainSdk() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        Dispatcher.post(latch::countDown);
        assertTrue(latch.await(5, TimeUnit.SECONDS));
    }

    private static MotionEvent down(float x, float y) {
        long t = SystemClock.uptimeMillis();
        return MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
    }

    // J1: the 28 + 4 script functions are registered under their (hidden, here empty) names and dispatched by kind.
    @Test
    public void handlerTableDispatchesByKind() {
        HashMap map = new HashMap();
        WebViewBridge.addHandlers(map);
        ViewHelper2.addHandlers(map);
        // all names are empty at run time: they collide and the last registered function wins
        assertEquals(1, map.size());
        Invoker last = (Invoker) map.get(StringFog.decrypt("", ""));
        assertSame(activity.findViewById(android.R.id.content), last.invoke(args(activity), call));
        assertEquals(Boolean.FALSE, new WebViewBridge(24).invoke(args(new Object()), call));
        WebView webView = new WebView(activity);
        ViewTracking helper = (ViewTracking) new WebViewBridge(16).invoke(args(webView), call);
        assertSame(helper, new WebViewBridge(16).invoke(args(webView), call));
    }

    // J2: a click reaches the script's binder, directly or on the SDK thread, and the view still clicks.
    @Test
    public void clickInterception() throws Exception {
        Button button = new Button(activity);
        final int[] appClicks = {0};
        button.setOnClickListener(v -> appClicks[0]++);
        List<View> bound = new CopyOnWriteArrayList<>();
        new WebViewBridge(25).invoke(args(button, (ViewBinder) (d, v) -> bound.add(v), true), call);
        assertTrue(button.performClick());
        assertEquals(Collections.singletonList(button), bound);
        // the app's own listener is read through a hidden field name: with it empty, it is not found and not called
        assertEquals(0, appClicks[0]);

        Button other = new Button(activity);
        CountDownLatch posted = new CountDownLatch(1);
        new WebViewBridge(25).invoke(args(other, (ViewBinder) (d, v) -> posted.countDown(), false), call);
        other.performClick();
        assertTrue(posted.await(5, TimeUnit.SECONDS));
    }

    // J3: a touch reaches the script's handler, directly or on the SDK thread.
    @Test
    public void touchInterception() throws Exception {
        View view = new View(activity);
        List<MotionEvent> touches = new CopyOnWriteArrayList<>();
        new WebViewBridge(19).invoke(args(view, (TouchListener) (l, v, e) -> touches.add(e), true), call);
        view.dispatchTouchEvent(down(3, 4));
        assertEquals(1, touches.size());

        View other = new View(activity);
        CountDownLatch posted = new CountDownLatch(1);
        new WebViewBridge(19).invoke(args(other, (TouchListener) (l, v, e) -> {
            posted.countDown();
            return true;
        }, false), call);
        other.dispatchTouchEvent(down(1, 1));
        assertTrue(posted.await(5, TimeUnit.SECONDS));
    }

    // J4: the prepared callback reaches the script side, directly or on the SDK thread.
    @Test
    public void mediaPlayerCallbacks() throws Exception {
        DataSource source = DataSource.toDataSource("views-test-clip");
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("views-test-clip");
        List<MediaPlayer> prepared = new CopyOnWriteArrayList<>();
        new WebViewBridge(21).invoke(args(player, (MediaPlayerListener3) (w, mp) -> prepared.add(mp), true), call);
        player.prepare();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(player), prepared);

        MediaPlayer second = new MediaPlayer();
        second.setDataSource("views-test-clip");
        CountDownLatch posted = new CountDownLatch(1);
        new WebViewBridge(21).invoke(args(second, (MediaPlayerListener3) (w, mp) -> posted.countDown(), false), call);
        second.prepare();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(posted.await(5, TimeUnit.SECONDS));
    }

    // J7: window roots handed over by the collector are reported shown when new and hidden when gone.
    @Test
    public void windowRootWatcher() throws Exception {
        EventRegistry registry = EventRegistry.getInstance();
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
        drainSdk();
        // the collector is now polled on every frame
        assertTrue(ExecutorHolder.getInstance().pending.containsKey(registry.handler));
        assertTrue(ExecutorHolder.getInstance().running);

        View root = activity.getWindow().getDecorView();
        new DispatchTask3(24, registry.handler, args(root)).run();
        shadowOf(Looper.getMainLooper()).idle();
        new DispatchTask3(24, registry.handler, args()).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("shown", "hidden"), events);
        registry.unregister(listener);
    }

    // J6: a shown window root gets the transparent overlay; a touch on it is sampled and passes through.
    @Test
    public void touchSampling() throws Exception {
        ScreenSizeReporter.measureScreen(activity);
        TouchOverlayManager manager = new TouchOverlayManager();
        new ViewAttachmentListener(manager, 0).onViewShown(activity.getWindow().getDecorView());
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
        assertEquals(50, manager.timingSnapshot.firstCount);
        assertEquals(200, manager.timingSnapshot.secondCount);
        assertEquals(1, appTouches[0]);
    }

    // J9 + J10: the JS bridge wraps the app's client; every navigation is a bridge message while the scheme is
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
            public void onError(WebView w, String scheme, String payload) { messages.add(payload); }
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

    // J10: the chrome-client wrapper hands back the wrapped client's answers.
    @Test
    public void chromeClientWrapperReturnsDelegateResult() {
        DelegatingWebChromeClient wrapper = new DelegatingWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return true;
            }
        });
        assertTrue(wrapper.onJsAlert(null, null, null, null));
        assertFalse(new DelegatingWebChromeClient(new WebChromeClient()).onJsAlert(null, null, null, null));
    }
}
