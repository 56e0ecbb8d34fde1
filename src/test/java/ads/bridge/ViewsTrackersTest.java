package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import ads.core.AdSession;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The WebView viewability tracker (J8, J9) and the activity view tracker (J11), started as a network action. */
@RunWith(RobolectricTestRunner.class)
public class ViewsTrackersTest {

    /** The ad container class a config names; its WebView's class name starts with the container's. */
    public static class AdBox extends FrameLayout {
        public AdBox(Context context) {
            super(context);
        }
    }

    public static class AdBoxWebView extends WebView {
        public AdBoxWebView(Context context) {
            super(context);
        }
    }

    /** Records what reaches the tracking slots. */
    static final class Recorder implements Scheduler<View, Object> {
        final List<String> events = new CopyOnWriteArrayList<>();
        final List<Object> keys = new CopyOnWriteArrayList<>();
        final CountDownLatch pageLoaded = new CountDownLatch(1);

        private void add(String slot, Object key) {
            events.add(slot);
            keys.add(key);
        }

        public void bindWebView(JSONObject p, WebView w, Object k) { add("bindWebView", k); }
        public void handleWebViewClick(JSONObject p, WebView w, ClickContext c, Object k) {
            add("handleWebViewClick", k);
            pageLoaded.countDown();
        }
        public void handleViewClick(JSONObject p, View v, ClickContext c, Object k) { add("handleViewClick", k); }
        public void handleViewGesture(JSONObject p, View v, GestureInfo g, Object k) { add("handleViewGesture", k); }
        public void handleView(JSONObject p, View v, Object k) { add("handleView", k); }
        public void trackView(JSONObject p, View v, Object k) { add("trackView", k); }
        public void scanView(JSONObject p, View v, Object k) { add("scanView", k); }
        public void reportView(JSONObject p, View v, Object k) { add("reportView", k); }
    }

    private Activity activity;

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

    /** Every config key is a hidden (empty) string, so one value fills every setting read from the config. */
    private static JSONObject config(String value) throws Exception {
        return new JSONObject().put(StringFog.decrypt("", ""), value);
    }

    // J8 + J9: a window with the configured container is found, its WebView is tracked, a page load and a
    // page-script message reach the tracker's slots, and the window going away reports the state.
    @Test
    public void webViewTrackerFollowsWindowAndPage() throws Exception {
        ActionInput input = new ActionInput(null, null, null, new AdSession(null, new AdNetworkEntry("net", "key", null), 0, false), null);
        Cache cache = new Cache();
        JSONObject json = config(AdBox.class.getName());
        TrackingWebViewDelegate delegate = new TrackingWebViewDelegate(new WebEventBridgeImpl(input, true),
                new WebEventBridgeImpl(input, false));
        new DeferredTask(cache, json, delegate, 20).run();
        WebViewLayoutWatcher watcher = (WebViewLayoutWatcher) cache.layoutWatchers.get(Cache.keyFor(cache, json));
        assertSame(delegate, watcher.delegate);
        Recorder recorder = new Recorder();
        watcher.delegate = recorder;

        AdBox box = new AdBox(activity);
        AdBoxWebView webView = new AdBoxWebView(activity);
        box.addView(webView, new ViewGroup.LayoutParams(100, 100));
        activity.setContentView(box);
        shadowOf(Looper.getMainLooper()).idle();
        ViewsJobsTest.drainSdk();

        // the window-root watcher (J7) hands the new root over
        View root = activity.getWindow().getDecorView();
        watcher.onViewShown(root);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("trackView"), recorder.events);
        assertSame(box, recorder.keys.get(0));
        WebViewClient installed = webView.getWebViewClient();
        assertTrue(installed instanceof DelegatingWebViewClient);

        // a page load (the allowed URL prefixes come from the same config value)
        String url = AdBox.class.getName() + "/page";
        webView.loadUrl(url);
        installed.onPageFinished(webView, url);
        ViewsJobsTest.drainSdk();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recorder.pageLoaded.await(5, TimeUnit.SECONDS));
        assertSame(box, recorder.keys.get(1));
        // with the bridge scheme hidden (empty) every navigation is a message from the page script
        assertTrue(installed.shouldOverrideUrlLoading(webView, "{\"k\":1}"));
        ViewsJobsTest.drainSdk();

        watcher.onViewHidden(root);
        assertEquals(Arrays.asList("trackView", "handleWebViewClick", "handleViewGesture", "reportView"), recorder.events);
        assertSame(box, recorder.keys.get(3));
        EventRegistry.getInstance().unregister(watcher);
    }

    // J8 rules: a second config for the same key re-configures the one watcher, registered once, beside the view
    // tracker kept under the same key; clearing the cache unregisters the watcher.
    @Test
    public void watcherCacheRules() throws Exception {
        ActionInput input = new ActionInput(null, null, null, new AdSession(null, new AdNetworkEntry("net", "key", null), 0, false), null);
        Cache cache = new Cache();
        JSONObject json = config(AdBox.class.getName());
        new DeferredTask(cache, json, null, 20).run();
        new DeferredTask(cache, json, null, 20).run();
        new SwitchTask(cache, json, null, new DualTrackingListener(new CallbackForwarder(input, true),
                new CallbackForwarder(input, false)), 4).run();
        String key = Cache.keyFor(cache, json);
        WebViewLayoutWatcher watcher = (WebViewLayoutWatcher) cache.layoutWatchers.get(key);
        assertTrue(cache.viewTrackers.get(key) instanceof ViewTracker);
        assertEquals(1, Collections.frequency(EventRegistry.getInstance().listeners, watcher));
        new CacheClearTask(cache, 1).run();
        assertFalse(EventRegistry.getInstance().listeners.contains(watcher));
        new CacheClearTask(cache, 0).run();
    }

    // J11: the activity tracker reports the configured views of a resumed activity as shown, and as dismissed
    // when the activity pauses.
    @Test
    public void activityViewTracker() throws Exception {
        activity.getApplication().registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        ActionInput input = new ActionInput(null, null, null, new AdSession(null, new AdNetworkEntry("net", "key", null), 0, false), null);
        Cache cache = new Cache();
        JSONObject json = config(Button.class.getName());
        DualTrackingListener listener = new DualTrackingListener(new CallbackForwarder(input, true),
                new CallbackForwarder(input, false));
        new SwitchTask(cache, json, null, listener, 4).run();
        ViewTracker tracker = (ViewTracker) cache.viewTrackers.get(Cache.keyFor(cache, json));
        assertSame(listener, tracker.trackingListener);

        org.robolectric.android.controller.ActivityController<Activity> controller =
                Robolectric.buildActivity(Activity.class).create().start();
        Button button = new Button(controller.get());
        controller.get().setContentView(button);
        controller.resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        ViewsJobsTest.drainSdk();
        assertTrue(tracker.trackedViews.containsKey(button));

        controller.pause();
        assertFalse(tracker.trackedViews.containsKey(button));
        tracker.stopTracking();
    }
}
