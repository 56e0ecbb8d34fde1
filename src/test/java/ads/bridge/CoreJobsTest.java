package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;

import ads.core.AdSession;
import ads.tracking.Tracker;

/**
 * The core's jobs after start, each run as the SDK joins it, as far as it goes with the hidden strings empty.
 * Init stops before the loader and the session manager exist (their stores' names are hidden), so the
 * controller is made here as init makes it, without them.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {
    private Application app;
    private AdQualityCore core;
    private ConfigManager config;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        core = AdQualityCore.getInstance();
        config = SingletonBase.getInstance();
        // the loaded config: all its fields read the one hidden key; 0 = not ready, not enabled, no waits
        config.host = new JSONObject().put("", 0);
        config.owner = new SharedConfig();
        config.pending = null;
        core.suspended = false;
    }

    @After
    public void tearDown() throws InterruptedException {
        idle(Dispatcher.handler);   // listener tasks clear core.listeners after telling them
        core.controller = null;
        core.sessionManager = null;
        core.revenueReporter = null;
    }

    private static void idle(Handler handler) throws InterruptedException {
        for (int i = 0; i < 4; i++) {
            CountDownLatch done = new CountDownLatch(1);
            handler.post(done::countDown);
            assertTrue(done.await(10, TimeUnit.SECONDS));
        }
    }

    private AdQualityController controller(CallContext status) {
        SdkInitTask init = new SdkInitTask(core, new ISAdQualityConfig.Builder().build(), "app-key", null, app, null);
        return new AdQualityController(null, null, "1.0", status, new InitListenerAdapter(init));
    }

    /** A connector program as SetupTask reads it; its keys are hidden, so one object is its values, settings and entries. */
    private Candidate connector(AdQualityController controller, JSONObject entries) throws Exception {
        String program = new JSONObject().put("", entries).toString();
        return new Candidate(app, new ConnectorConfig(program, controller.serializationRegistry), controller.requestQueue,
                controller.stateLock, new EmptyAdapter(""));
    }

    /** A connector whose one entry's program has one function without parameters, named by the hidden (empty) name. */
    private Candidate scripted(AdQualityController controller) throws Exception {
        JSONObject entry = new JSONObject().put("", new JSONObject().put("", new JSONObject()));
        Candidate candidate = connector(controller, new JSONObject().put("main", entry));
        new AdQualityTask(new SwitchTask(controller, candidate, candidate.config.adId, "s", 2), 17).run();
        return candidate;
    }

    /** Whether that function got one argument: ScriptExecutor reports its name (null), parameter and argument counts. */
    private static boolean calledWithOneArgument(AdQualityController controller) {
        String mismatch = "null" + 0 + 1;
        return controller.requestQueue.sentKeys.contains(mismatch + Integer.toHexString(mismatch.hashCode()));
    }

    /** startSession loads the connectors, then runs the network queue, whose end reports the init result. */
    @Test
    public void sessionStartEndsInTheInitResult() throws Exception {
        config.host = new JSONObject().put("", true);   // ready and sequential: no timeout is armed
        CallContext status = new CallContext(22);
        AdQualityController controller = controller(status);
        core.controller = controller;
        // the config asks for cached connector programs and none is cached (the download needs the loader's store)
        config.metrics = new CachedJsonReader(new SharedConfig());
        config.metrics.host = new JSONObject().put("", new JSONObject());
        CoreInitTest.Answer answer = new CoreInitTest.Answer();
        core.listeners.add(answer);

        core.startSession(app, "user-1", true, false, true);
        for (int i = 0; i < 20 && answer.done.getCount() > 0; i++) {
            shadowOf(Dispatcher.handler.getLooper()).idleFor(Duration.ofMillis(100));   // the steps' delays
        }

        assertTrue(answer.done.await(10, TimeUnit.SECONDS));
        idle(Dispatcher.handler);
        // AdQualityTask 18 -> 22 -> 11 -> notifyInitResult: no connector is still loading
        assertTrue(answer.success);
        assertTrue(core.listeners.isEmpty());
        assertTrue(controller.initialized);
        assertEquals("user-1", core.settings.currentValue);
        assertTrue(status.reporters.containsKey(""));   // connector labels and network keys are all hidden
    }

    /** At the connector timeout a ready config needs every connector loaded; one still loading fails it. */
    @Test
    public void readyConfigWaitsForLoadingConnectors() throws Exception {
        config.host = new JSONObject().put("", true);
        CallContext status = new CallContext(22);
        ErrorReporter connector = new ErrorReporter("net");
        status.reporters.put("net", connector);
        AdQualityController controller = controller(status);

        connector.report(LogSeverity.STARTED);
        CoreInitTest.Answer loading = new CoreInitTest.Answer();
        core.listeners.add(loading);
        new ControllerRunnable(controller, 0).run();
        assertTrue(loading.done.await(10, TimeUnit.SECONDS));
        assertEquals(ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT, loading.error);
        idle(Dispatcher.handler);

        connector.report(LogSeverity.SUCCESS);
        CoreInitTest.Answer loaded = new CoreInitTest.Answer();
        core.listeners.add(loaded);
        new ControllerRunnable(controller, 0).run();
        assertTrue(loaded.done.await(10, TimeUnit.SECONDS));
        assertTrue(loaded.success);
    }

    /** A connector program: values into the root scope, skipped at the hidden bridge version, else ActionInputs. */
    @Test
    public void connectorProgramBecomesActionInputs() throws Exception {
        CallContext status = new CallContext(22);
        AdQualityController controller = controller(status);
        JSONObject items = new JSONObject().put("", new JSONArray().put(new JSONObject().put("", "7")));
        Candidate candidate = connector(controller, new JSONObject().put("limit", 3).put("main", items));
        String id = candidate.config.adId;
        status.reporters.put(id, new ErrorReporter(id));
        assertEquals(3, controller.serializationRegistry.lookup("limit"));

        new AdDispatchTask(controller, candidate, new ProviderSpec(3), id, true, null, "s", candidate.adapter).run();
        idle(Dispatcher.handler);
        // SwitchTask 2: the bridge's version name is hidden (empty), so the connector is skipped
        assertEquals(LogSeverity.SKIPPED, ((ErrorReporter) status.findReporter(id)).severity);
        assertTrue(controller.sessions.isEmpty());
        assertTrue(candidate.collectActions().isEmpty());

        // past that point (AdQualityTask 17): one ActionInput per entry, set in the connector's scope (form bridge)
        new AdQualityTask(new SwitchTask(controller, candidate, id, "s", 2), 17).run();
        ArrayList<ActionInput> inputs = candidate.collectActions();
        assertEquals(2, inputs.size());
        for (ActionInput input : inputs) {
            assertSame(input, candidate.config.getSettings().lookup(input.entry.key));
            assertTrue(input.handled.isEmpty());   // item ids are matched against hidden action names: no hook
            assertNull(input.activityCallback);
        }
        idle(Dispatcher.handler);
        assertEquals(LogSeverity.SUCCESS, ((ErrorReporter) status.findReporter(id)).severity);
    }

    /** Error path: a connector that names a minimum SDK version; the SDK's own version is hidden, so older. */
    @Test
    public void connectorNeedingANewerSdkFailsTheInit() throws Exception {
        AdQualityController controller = controller(new CallContext(22));
        ConnectorConfig program = new ConnectorConfig(new JSONObject().put("", "2.0").toString(), controller.serializationRegistry);
        Candidate candidate = new Candidate(app, program, controller.requestQueue, controller.stateLock, new EmptyAdapter(""));
        CoreInitTest.Answer answer = new CoreInitTest.Answer();
        core.listeners.add(answer);

        new AdDispatchTask(controller, candidate, new ProviderSpec(3), "2.0", true, null, "s", candidate.adapter).run();

        assertTrue(answer.done.await(10, TimeUnit.SECONDS));
        assertEquals(ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK, answer.error);
        assertTrue(controller.pendingRequests.containsKey("2.0"));
        assertTrue(controller.listeners.isEmpty());   // not registered: it never reached SwitchTask 2
    }

    /** The session manager (track, store, upload) stops at its event store, whose name is hidden. */
    @Test
    public void sessionManagerStopsAtItsStore() {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        try {
            new AdSessionManager(app, core.settings, core.configKeys, true, "session", new Tracker(null));
            fail("the store opens under an empty name");
        } catch (RuntimeException expected) {
            // the line before the store ran: the crash handler is in place
            assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /** A stored-event read that fails (no store opens: its name is hidden) hands the upload an empty list. */
    @Test
    public void failedEventReadDoesNotFailTheTask() {
        new AdMetadataLoadTask(new AdMessage(new EventQueue(null, 20), "", ""), 40, new Tracker(null)).run();
        assertFalse(ShadowLog.getLogs().stream().anyMatch(l -> l.throwable != null
                && l.throwable.getStackTrace()[0].getClassName().equals(AdMetadataLoadTask.class.getName())));
    }

    /** A tracked event is broadcast locally to the receiver registered for its action, on the main thread. */
    @Test
    public void trackedEventReachesARegisteredReceiver() throws Exception {
        core.appContext = app;
        BroadcastRegistry.instance = null;
        BroadcastRegistry registry = BroadcastRegistry.getInstance(app);
        ArrayList<Intent> heard = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent);
            }
        };
        IntentFilter filter = new IntentFilter(JsonKeys.ACTION_BROADCAST);
        registry.receiversByFilter.put(receiver, new ArrayList(Arrays.asList(filter)));
        registry.receiversByAction.put(JsonKeys.ACTION_BROADCAST, new ArrayList(Arrays.asList(new ReceiverRecord(filter, receiver))));
        SdkInitTask init = new SdkInitTask(core, new ISAdQualityConfig.Builder().build(), "app-key", null, app, null);

        // as AdSessionManager.handleEvent posts it for its observers
        new PostedTask(new ArrayList(Arrays.asList(new EventObserver(init))), new JSONObject().put("n", 1)).run();
        shadowOf(app.getMainLooper()).idle();
        assertEquals(1, heard.size());
        assertEquals("{\"n\":1}", heard.get(0).getStringExtra(JsonKeys.EXTRA_DATA));

        registry.unregister(receiver);
        assertTrue(registry.receiversByAction.isEmpty());
    }

    /** The parts of a session manager that tracking uses; its constructor stops at the store. */
    private AdSessionManager manager(EventDataEnricher events) throws Exception {
        Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        AdSessionManager manager = (AdSessionManager) unsafe.getClass().getMethod("allocateInstance", Class.class)
                .invoke(unsafe, AdSessionManager.class);
        Object[][] parts = {{"requestQueue", events}, {"network", new AppContextHolder(app)}};
        for (Object[] part : parts) {
            Field field = AdSessionManager.class.getDeclaredField((String) part[0]);
            field.setAccessible(true);
            field.set(manager, part[1]);
        }
        return manager;
    }

    /** The segment from the public API is refused before init ends, then tracked as an event. */
    @Test
    public void segmentIsTrackedOnceStarted() throws Exception {
        EventDataEnricher events = new EventDataEnricher(app, core.settings, 1, "session", 0L);
        core.sessionManager = manager(events);
        config.mapper = new TrackerUrlCollector(new SharedConfig());
        config.mapper.host = new JSONObject();
        ISAdQualitySegment segment = new ISAdQualitySegment.Builder().setSegmentName("vip").setAge(30).build();
        boolean started = core.started;
        try {
            core.started = false;
            IronSourceAdQuality.getInstance().setSegment(segment);
            idle(Dispatcher.handler);
            idle(events.handler);
            assertEquals(1, events.state);

            core.started = true;
            IronSourceAdQuality.getInstance().setSegment(segment);
            idle(Dispatcher.handler);
            idle(events.handler);
            assertEquals(2, events.state);          // numbered
            assertEquals(1, events.requestCount);   // its name is hidden, like the counted event's
        } finally {
            core.started = started;
        }
    }

    /** Init's last step runs the three integrity providers on the background thread and tracks one event. */
    @Test
    public void integritySignalsAreTrackedAsOneEvent() throws Exception {
        EventDataEnricher events = new EventDataEnricher(app, core.settings, 1, "session", 0L);
        core.sessionManager = manager(events);
        core.appContext = app;
        config.mapper = new TrackerUrlCollector(new SharedConfig());
        config.mapper.host = new JSONObject();
        core.loggingEnabled = true;   // trackEvent prints the event's JSON

        AdQualityCore.startMonitoring(core);
        idle(Dispatcher.sharedExecutor);
        idle(events.handler);
        core.loggingEnabled = false;

        assertEquals(2, events.state);   // one event, numbered
        // the providers' names and the results' keys are hidden (empty): one entry stays, the sensor provider's (last)
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("\n{\"\":{\"\":\"\"}}")));
    }

    /** The app as the sensor provider sees it past the sensor service's hidden name. */
    private Context sensorDevice(SensorManager sensors) {
        return new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return sensors;
            }
        };
    }

    /** Integrity rules, past the sensor service's hidden name: Robolectric's accelerometer sends nothing within the wait. */
    @Test
    public void sensorSignalsWithoutEvents() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Settings.System.putInt(app.getContentResolver(), "", 0);   // the brightness, under its hidden (empty) name
        // no gyroscope (61), no pressure sensor (62), no accelerometer data (60), a dark screen (64)
        assertEquals(Arrays.asList(61, 62, 60, 64), new SensorDataCollector(sensorDevice(sensors)).provide().codes);
    }

    /** The pressure sensor's reading is reported (last under the hidden keys), not the magnetic field's strength. */
    @Test
    public void sensorSignalsReportThePressure() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor pressure = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE);
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(pressure);
        shadowOf(sensors).addSensor(magnetic);
        new Thread(() -> {   // the events arrive while the provider waits
            while (shadowOf(sensors).getListeners().isEmpty()) {
                Thread.yield();
            }
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(pressure, new float[]{1013f}).build());
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, new float[]{3f, 4f, 0f}).build());
        }).start();
        assertEquals("{\"\":1013}", new SensorDataCollector(sensorDevice(sensors)).provide().features);
    }

    /** Custom revenue from the public API goes to each ActionInput's handler of the (hidden) revenue name. */
    @Test
    public void customRevenueReachesTheConnectorHandler() throws Exception {
        AdQualityController controller = controller(new CallContext(22));
        controller.sessions.add(scripted(controller));
        core.revenueReporter = new MediationRevenueReporter(controller);
        ISAdQualityCustomMediationRevenue revenue = new ISAdQualityCustomMediationRevenue.Builder()
                .setMediationNetwork(ISAdQualityMediationNetwork.MAX).setRevenue(0.5).setPlacement("p").build();

        idle(Dispatcher.handler);
        assertFalse(calledWithOneArgument(controller));   // the connector's init call has no argument

        IronSourceAdQuality.getInstance().sendCustomMediationRevenue(revenue);
        idle(Dispatcher.handler);

        assertTrue(calledWithOneArgument(controller));   // the revenue JSON
    }

    /** The script-side value objects; their method names are hidden, so every call takes the first branch. */
    @Test
    public void scriptValueObjects() {
        ActionInput input = new ActionInput(null, null, null,
                new AdSession(null, new AdNetworkEntry("c", "k", new JSONObject()), 0, false), new VariableScope());
        AdStatusHandler status = new AdStatusHandler();
        assertNull(status.invoke2(input, "", new ArrayList(Arrays.asList("ad-1")), null, input.scope));
        assertEquals("ad-1", status.adId);
        SettingsBridge settings = new SettingsBridge(0);
        settings.invoke2(input, "", new ArrayList(Arrays.asList("v")), null, input.scope);
        assertEquals("v", settings.primaryValue);
        // the method filter's commands are picked by the hashes of hidden names: none matches
        ConfigCommandHandler filter = MethodLookup.createHandler();
        assertNull(filter.invoke2(input, "", new ArrayList(Arrays.asList(String.class)), null, input.scope));
        assertNull(filter.settings.type);

        // the filter spec as scripts set it: own no-argument methods returning String
        BufferState spec = filter.settings;
        spec.flag = false;
        spec.index2 = 0;
        spec.type = String.class;
        ArrayList methods = MethodLookup.findMethods(new ArrayList(Arrays.asList(AdStatusHandler.class, spec)));
        assertEquals(1, methods.size());
        assertEquals("describeStatus", ((java.lang.reflect.Method) methods.get(0)).getName());
    }

    /** A script's activity hooks: tracked class loaded and watched, callbacks update it and reach the script. */
    @Test
    public void activityHooksFollowTheTrackedActivity() throws Exception {
        AdQualityController controller = controller(new CallContext(22));
        Candidate candidate = scripted(controller);
        ActionInput input = (ActionInput) candidate.collectActions().get(0);
        JSONObject tracked = new JSONObject().put("", Activity.class.getName());   // under the hidden key
        // the hooks AdQualityTask 17 starts for ACTION_TRACK and ACTION_ACTIVITY items (their ids are hidden)
        new UrlTask(input.cache, tracked, null, null, new RequestHolder(input, 3)).run();
        input.activityCallback = new ActivityCallback(input, new ArrayList());
        ActivityTracker tracker = ActivityTracker.getInstance();
        tracker.observers.add(input.activityCallback);
        idle(Dispatcher.handler);
        Lifecycle lifecycle = (Lifecycle) input.cache.lifecycles.get(Activity.class.getName());
        assertEquals(Activity.class, lifecycle.activityClass);
        assertTrue(tracker.observers.contains(lifecycle));

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Bundle saved = new Bundle();
        assertFalse(calledWithOneArgument(controller));
        tracker.onActivityResumed(activity);
        tracker.onActivitySaveInstanceState(activity, saved);
        idle(Dispatcher.handler);
        assertTrue(lifecycle.resumed && lifecycle.active && lifecycle.created);
        assertFalse(saved.getBoolean(Lifecycle.STATE_KEY, true));
        assertTrue(calledWithOneArgument(controller));   // the activity, through DeferredTask 16
        tracker.onActivityCreated(activity, saved);
        idle(Dispatcher.handler);
        assertTrue(lifecycle.initialized);
        assertFalse(lifecycle.restored);

        new ResetTask(candidate, 0).run();   // TaskRunner 0: the config switched the connector off
        idle(Dispatcher.handler);
        assertFalse(tracker.observers.contains(lifecycle));
        assertFalse(tracker.observers.contains(input.activityCallback));
        assertTrue(input.cache.lifecycles.isEmpty());
    }
}
