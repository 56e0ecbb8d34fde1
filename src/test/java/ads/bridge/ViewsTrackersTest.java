package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;

import org.json.JSONObject;

import ads.core.AdSession;
import ads.tracking.Tracker;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The WebView viewability tracker, the activity view tracker and the session manager's app events,
 * started as the SDK starts them; what they report reaches the program's event function (its name hidden, as the
 * function's here).
 */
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

    private final ViewsJobsTest jobs = new ViewsJobsTest();
    private Activity activity;
    private ActionInput input;

    @Before
    public void setUp() throws Exception {
        jobs.setUp();
        activity = jobs.activity;
        String hidden = StringFog.decrypt("", "");
        input = ViewsJobsTest.input(new JSONObject().put(hidden, new JSONObject().put(hidden, "// body\n")));
    }

    @After
    public void tearDown() {
        jobs.tearDown();
    }

    /** Every config key is a hidden (empty) string, so one value fills every setting read from the config. */
    private static JSONObject config(String value) throws Exception {
        return new JSONObject().put(StringFog.decrypt("", ""), value);
    }

    /** Whether an event reached the program's event function (with the data, the view, the extra and the key). */
    private boolean reported() {
        boolean reported = jobs.ran("null", 4);
        jobs.reporter.sentKeys.clear();
        return reported;
    }

    /**
     * The window roots, handed over as the window watcher's collector would. Its names are hidden, so each of its
     * polls finds none: the per-frame poll is first stopped as the registry stops it (PostTask 0).
     */
    private static void roots(View... roots) throws InterruptedException {
        Dispatcher.post(new PostTask(ExecutorHolder.getInstance(), EventRegistry.getInstance().handler, 0));
        drain();
        new PostedTask(24, EventRegistry.getInstance().handler, ViewsJobsTest.args((Object[]) roots)).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void drain() throws InterruptedException {
        NetworkJobsTest.drain(Dispatcher.handler, Dispatcher.sharedExecutor);
    }

    // A window with the configured container is found, its WebView is tracked, a page load and a
    // page-script message are reported, and the window going away reports the state.
    @Test
    public void webViewTrackerFollowsWindowAndPage() throws Exception {
        JSONObject json = config(AdBox.class.getName());
        Dispatcher.post(new DeferredTask(input.cache, json, new TrackingWebViewDelegate(new WebEventBridgeImpl(input, true),
                new WebEventBridgeImpl(input, false)), 20));
        AdBox box = new AdBox(activity);
        AdBoxWebView webView = new AdBoxWebView(activity);
        box.addView(webView, new ViewGroup.LayoutParams(100, 100));
        activity.setContentView(box);
        drain();

        View root = activity.getWindow().getDecorView();
        roots(root);
        drain();
        assertTrue(reported());
        WebViewClient installed = webView.getWebViewClient();
        assertTrue(installed instanceof DelegatingWebViewClient);

        // a page load (the allowed URL prefixes come from the same config value)
        String url = AdBox.class.getName() + "/page";
        webView.loadUrl(url);
        installed.onPageFinished(webView, url);
        drain();
        assertTrue(reported());
        // with the bridge scheme hidden (empty) every navigation is a message from the page script
        assertTrue(installed.shouldOverrideUrlLoading(webView, "{\"k\":1}"));
        drain();
        assertTrue(reported());

        roots();
        drain();
        assertTrue(reported());
        input.cache.clear();
        drain();
    }

    // Rules: a second config for the same key re-configures the one watcher, registered once, beside the view
    // tracker kept under the same key; clearing the cache unregisters the watcher.
    @Test
    public void watcherCacheRules() throws Exception {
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

    // The activity tracker reports the configured views of a resumed activity as shown, and the template
    // named by the item runs with the activity; once the activity's window is handed over, a view added later is
    // shown too; the views are dismissed when the activity pauses, and clearing the cache stops the window watch.
    @Test
    public void activityViewTracker() throws Exception {
        activity.getApplication().registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        JSONObject json = config(Button.class.getName());
        Dispatcher.post(new SwitchTask(input.cache, json, new AdSession(input, ViewsJobsTest.script("views"), 6, false),
                new DualTrackingListener(new CallbackForwarder(input, true), new CallbackForwarder(input, false)), 4));
        ViewsJobsTest.drainSdk();
        ViewTracker tracker = (ViewTracker) input.cache.viewTrackers.get(Cache.keyFor(input.cache, json));

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        roots(controller.get().getWindow().getDecorView());
        Button button = new Button(controller.get());
        ((ViewGroup) controller.get().findViewById(android.R.id.content)).addView(button);
        drain();
        assertTrue(tracker.trackedViews.containsKey(button));
        assertTrue(jobs.ran("views", 1));

        controller.pause().stop();
        assertFalse(tracker.trackedViews.containsKey(button));
        input.cache.clear();
        drain();
        assertFalse(EventRegistry.getInstance().listeners.contains(tracker.rootWatcher));
    }

    // With a Dialog: the dialog's views are seen as its window is handed over (it is not laid out again), a
    // layout of either window reports none of the other's gone, and a layout after the pause reports none shown.
    @Test
    public void activityViewTrackerWithDialog() throws Exception {
        activity.getApplication().registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        JSONObject json = config(Button.class.getName());
        Dispatcher.post(new SwitchTask(input.cache, json, null,
                new DualTrackingListener(new CallbackForwarder(input, true), new CallbackForwarder(input, false)), 4));
        ViewsJobsTest.drainSdk();
        ViewTracker tracker = (ViewTracker) input.cache.viewTrackers.get(Cache.keyFor(input.cache, json));

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Button button = new Button(controller.get());
        controller.get().setContentView(button);
        Dialog dialog = new Dialog(controller.get());
        Button dialogButton = new Button(dialog.getContext());
        dialog.setContentView(dialogButton);
        dialog.show();
        View root = controller.get().getWindow().getDecorView();
        View dialogRoot = dialog.getWindow().getDecorView();
        roots(root, dialogRoot);
        drain();
        assertTrue(tracker.trackedViews.containsKey(dialogButton));

        dialogRoot.requestLayout();
        drain();
        assertTrue(tracker.trackedViews.containsKey(button));
        root.requestLayout();
        drain();
        assertTrue(tracker.trackedViews.containsKey(dialogButton));

        controller.pause();
        root.requestLayout();
        drain();
        assertTrue(tracker.trackedViews.isEmpty());
        controller.stop();
        input.cache.clear();
        drain();
    }

    // The session manager's foreground and background events (its activity listener, RequestHolder kind 4, as its
    // constructor registers it; the constructor itself stops at its store, whose name is hidden) name the activity
    // and are tracked. The stored event's keys are hidden too, so the event is read from the manager's log.
    @Test
    public void foregroundEventNamesTheActivity() throws Exception {
        activity.getApplication().registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        AdQualityCore core = AdQualityCore.getInstance();
        boolean logging = core.loggingEnabled;
        core.loggingEnabled = true;
        EventDataEnricher events = new EventDataEnricher(activity, core.settings, 1, "session", 0L);
        RequestHolder holder = new RequestHolder(NetworkJobsTest.manager("listener", new Tracker(null), "requestQueue", events,
                "network", new AppContextHolder(activity)), 4);
        ActivityTracker.getInstance().listeners.add(holder);
        try {
            Robolectric.buildActivity(Activity.class).setup().pause().stop();
            ViewsJobsTest.drainSdk();
            NetworkJobsTest.drain(events.handler);
            String event = new JSONObject().put(StringFog.decrypt("", ""), Activity.class.getName()).toString();
            assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.endsWith(event)));
            assertEquals(3, events.state);   // both tracked, numbered 1 and 2
        } finally {
            ActivityTracker.getInstance().listeners.remove(holder);
            core.loggingEnabled = logging;
        }
    }
}
