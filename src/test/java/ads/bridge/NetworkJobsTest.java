package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import ads.core.AdSession;
import ads.tracking.Tracker;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.sun.net.httpserver.HttpServer;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The server, storage, crypto, reporting and logging jobs, each run through the SDK's own code as far as it goes
 * while its hidden strings are empty.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkJobsTest {
    private Context context;
    private HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();
    private String url;
    private final ConfigManager config = SingletonBase.getInstance();
    private final Object savedHost = config.host;
    private EventReporter reporter;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // a loopback server; the URL reaches the code only as a request parameter
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/sdk/events";
        ShadowLog.clear();
        AdQualityCore core = AdQualityCore.getInstance();
        core.loggingEnabled = false;
        core.logLevel = ISAdQualityLogLevel.INFO;
    }

    @After
    public void tearDown() {
        server.stop(0);
        SdkInitializer.instance.session = null;
        config.host = savedHost;
        AdUtils.reporterRef = null;
    }

    /** A session manager holding the given parts (name, value, ...): its constructor stops at its store (hidden name). */
    static AdSessionManager manager(Object... parts) throws Exception {
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        AdSessionManager manager = (AdSessionManager) unsafe.getClass().getMethod("allocateInstance", Class.class)
                .invoke(unsafe, AdSessionManager.class);
        for (int i = 0; i < parts.length; i += 2) {
            Field field = AdSessionManager.class.getDeclaredField((String) parts[i]);
            field.setAccessible(true);
            field.set(manager, parts[i + 1]);
        }
        return manager;
    }

    /** Runs what the SDK threads and the main looper hold, a few rounds (tasks post tasks). */
    static void drain(Handler... handlers) throws InterruptedException {
        for (int round = 0; round < 4; round++) {
            for (Handler handler : handlers) {
                CountDownLatch done = new CountDownLatch(1);
                handler.post(done::countDown);
                assertTrue(done.await(10, TimeUnit.SECONDS));
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Error reports reach this reporter; the config's (hidden) sampling rate is 0, so none is tracked. */
    private void reportTo() throws Exception {
        config.host = new JSONObject().put("", 0);
        reporter = new EventReporter(null, null);
        AdUtils.reporterRef = new WeakReference(reporter);
    }

    private boolean reported(String message) {
        return reporter.sentKeys.contains(message + Integer.toHexString(message.hashCode()));
    }

    /** A connector's ActionInput whose program has one function, without parameters, under the hidden (empty) name. */
    static ActionInput input() throws Exception {
        JSONObject program = new JSONObject().put("", new JSONObject().put("", "// script"));
        AdNetworkEntry entry = new AdNetworkEntry("net", "label", new JSONObject().put("", program));
        return new ActionInput(null, null, null, new AdSession(null, entry, 0, false), new VariableScope());
    }

    private static SettingsStore settings() {
        SettingsStore store = new SettingsStore();
        store.appKey = "app-key";
        return store;
    }

    /** The signed POST waits for connectivity, and once online stops at the hidden request method. */
    @Test
    public void signedPostParksOfflineThenFailsAtHiddenMethod() throws Exception {
        AppContextHolder holder = new AppContextHolder(context);
        CountDownLatch done = new CountDownLatch(1);
        final Object[] seen = new Object[2];
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onFailed(HttpResult config, String reason) {
                seen[0] = "failed";
                seen[1] = config;
                done.countDown();
            }

            @Override
            public void onLoaded(HttpResult config) {
                seen[0] = "loaded";
                done.countDown();
            }
        };
        ConfigRequest request = new ConfigRequest(new JSONObject().put("n", 1), url, settings(), context, false);

        new DeferredTask(holder, callback, request, 6).run();
        assertEquals(1, holder.store.listeners.size());
        ReconnectRetry parked = (ReconnectRetry) holder.store.listeners.iterator().next();

        holder.store.connected = true;
        parked.run();
        assertTrue(holder.store.listeners.isEmpty());
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals("failed", seen[0]);
        assertNull(seen[1]);
        assertEquals(0, requests.get());
    }

    /** Encrypted upload: no envelope is built; the signed body's charset name is hidden. */
    @Test
    public void encryptedBodyStopsAtHiddenCharset() throws Exception {
        byte[] point = new byte[65];
        Arrays.fill(point, (byte) 7);
        point[0] = 4;
        CryptoSession session = new CryptoSession(new SdkConfig("1.0", "app-key"));
        session.registry.keys.put(CryptoSession.KEY_ID, new EcPublicKey(point));
        session.start(context);
        SdkInitializer.instance.session = session;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            SignedHttpClient.buildEncryptedBody(connection, new JSONObject().put("n", 1), url, settings(), context);
            fail();
        } catch (UnsupportedEncodingException expected) {
            assertTrue(session.secretCache.entries.isEmpty());
        }
        assertNull(session.decryptResponse("unknown", new byte[32]));
        assertEquals(0, requests.get());
    }

    /** The signed GET stops at the hidden request method before it connects. */
    @Test
    public void signedGetStopsAtHiddenMethod() {
        assertNull(SignedHttpClient.sendGet(url));
        assertEquals(0, requests.get());
    }

    /** An event is counted, numbered and enriched with the device info before it goes on to storage. */
    @Test
    public void eventIsCountedNumberedAndEnriched() throws Exception {
        config.host = new JSONObject();
        EventDataEnricher enricher = new EventDataEnricher(context, settings(), 0, "unit", 1000L);
        new EventDispatchTask(enricher, "", new JSONObject(), null, true, new AdSession(null, null, 9, false)).execute();
        assertEquals(1, enricher.requestCount);
        assertEquals(2, enricher.state);
        // a second enricher (each init makes one) posts to the same event thread: none is left running unused
        assertSame(enricher.handler.getLooper(), new EventDataEnricher(context, settings(), 0, "unit", 0L).handler.getLooper());
    }

    /** AdUtils.reportError reaches the EventReporter, which dedupes by label and action and samples at the config rate. */
    @Test
    public void reportErrorReachesEventReporter() throws Exception {
        reportTo();
        AdUtils.reportError("module", "message", "e1", new IllegalStateException(), null, null, true, false, false);
        AdUtils.reportError("module", "message", "e1", null, null, null, true, false, false);
        assertEquals(1, reporter.sentKeys.size());
        assertTrue(reporter.sentKeys.contains("message" + "" + "e1"));
        AdUtils.logError("tag", "not reported", null, false);
        assertEquals(1, reporter.sentKeys.size());
    }

    /** The encrypted store cannot be opened: its key derivation and cipher names are hidden. */
    @Test
    public void storeStopsAtHiddenCipherNames() {
        try {
            new CipherHelper(context.getPackageName(), "a", "b", new byte[]{1, 2, 3});
            fail();
        } catch (RuntimeException expected) {
            assertTrue(expected.getCause() instanceof java.security.NoSuchAlgorithmException);
        }
        try {
            new EventQueue(context, "events.db", "key");
            fail();
        } catch (RuntimeException expected) {
            // the store is not created; nothing can be kept
        }
    }

    /** A failed network integration is printed as a warning with its tag. */
    @Test
    public void integrationStatusIsLoggedAsWarning() {
        ErrorReporter status = new ErrorReporter("somenetwork");
        status.versionName = "9.9";
        status.detail = DetailLevel.values()[3];
        status.report(LogSeverity.ERROR);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.type == Log.WARN && l.msg.contains("somenetwork")));
    }

    /** A started connector prints nothing and loses its failure reason; a loaded one prints at info level. */
    @Test
    public void integrationStatusBySeverity() {
        ErrorReporter status = new ErrorReporter("othernetwork");
        status.detail = DetailLevel.values()[3];
        status.report(LogSeverity.STARTED);
        assertEquals(DetailLevel.BASIC, status.detail);
        assertFalse(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("othernetwork")));
        status.report(LogSeverity.SUCCESS);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.type == Log.INFO && l.msg.contains("othernetwork")));
        assertFalse(ShadowLog.getLogs().stream().anyMatch(l -> l.type == Log.WARN && l.msg.contains("othernetwork")));
    }

    /** Public log lines follow the app's log level; internal logging prints everything. */
    @Test
    public void loggerFollowsLogLevel() {
        AdQualityCore.getInstance().logLevel = ISAdQualityLogLevel.ERROR;
        Logger.debugAlways("tag", "hidden debug");
        Logger.errorAlways("tag", "shown error");
        Logger.warn("tag", "internal warn");
        assertFalse(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("hidden debug")));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.type == Log.ERROR && l.msg.equals("shown error")));
        assertFalse(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("internal warn")));
        AdQualityCore.getInstance().loggingEnabled = true;
        Logger.warn("tag", "internal warn");
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.type == Log.WARN && l.msg.equals("internal warn")));
    }

    /** Device, network, memory and screen info is collected; every hidden key is the same empty name. */
    @Test
    public void deviceInfoCollapsesUnderHiddenKey() throws Exception {
        JSONObject info = new DeviceInfoCollector(context, settings(), 1000L).collectInfo(new JSONObject(), true, true, true);
        assertEquals(1, info.length());
        assertTrue(info.has(""));
    }

    /** A connectivity broadcast does not open the gate: the connectivity service name is hidden. */
    @Test
    public void connectivityGateStaysClosed() throws Exception {
        NetworkStateReceiver receiver = new NetworkStateReceiver(context);
        AtomicInteger runs = new AtomicInteger();
        receiver.listeners.add((Callback) runs::incrementAndGet);
        receiver.onReceive(context, new Intent(""));
        CoreConfigTest.awaitSdkThread();
        assertFalse(receiver.isConnected());
        assertEquals(0, runs.get());
        assertFalse(NetworkStateReceiver.isConnected(receiver, null));
    }

    /** When connectivity comes back the gate opens and every parked request runs; when it goes it closes. */
    @Test
    public void reconnectRunsParkedRequests() {
        NetworkStateReceiver receiver = new NetworkStateReceiver(context);
        AtomicInteger runs = new AtomicInteger();
        receiver.listeners.add((Callback) runs::incrementAndGet);
        DeferredTask broadcast = new DeferredTask(receiver, new Intent(""), context, 4);
        new ConnectivityChangeTask(broadcast, 1).run();
        assertTrue(receiver.isConnected());
        assertEquals(1, runs.get());
        new ConnectivityChangeTask(broadcast, 0).run();
        assertFalse(receiver.isConnected());
        assertEquals(1, runs.get());
    }

    /**
     * The integrity checks run without the system services their hidden names would give; the hidden (empty)
     * interface-name prefix matches every network interface of the host, so any interface counts as tampering (31).
     */
    @Test
    public void integritySignalsWithoutHiddenServices() {
        SignalResult network = new NetworkSignalProvider(context).provide();
        boolean anyInterface;
        try {
            anyInterface = java.net.NetworkInterface.getNetworkInterfaces().hasMoreElements();
        } catch (java.net.SocketException none) {
            anyInterface = false;
        }
        assertEquals(anyInterface ? Arrays.asList(31) : Arrays.asList(), network.codes);
        SignalResult device = new DeviceSignalProvider(context).provide();
        assertTrue(device.codes.contains(51));
        assertFalse(device.passed);
        SignalResult sensors = new SensorDataCollector(context).provide();
        assertEquals(Arrays.asList(60), sensors.codes);
        assertFalse(sensors.passed);
    }

    /** Custom mediation revenue becomes a verified status payload. */
    @Test
    public void customRevenueIsVerifiedStatus() throws Exception {
        ISAdQualityCustomMediationRevenue revenue = new ISAdQualityCustomMediationRevenue.Builder()
                .setMediationNetwork(ISAdQualityMediationNetwork.MAX).setRevenue(0.5).setPlacement("p").build();
        JSONObject json = MediationRevenueReporter.buildRevenueJson(null, revenue);
        assertTrue(json.getJSONObject("").getBoolean(""));
    }

    /**
     * After init (AdQualityTask 21) the session report reads the first-run marker from the event store, which
     * init never opens (its name is hidden): the job stops there. Past it (PostedTask 10 with a stored marker)
     * the report is tracked as one event.
     */
    @Test
    public void sessionReportStopsAtTheStoreThenIsTracked() throws Exception {
        config.host = new JSONObject().put("", 0);   // error reports are sampled at 0 %
        AdQualityCore core = AdQualityCore.getInstance();
        EventQueue savedQueue = core.eventQueue;
        TrackerUrlCollector savedMapper = config.mapper;
        EventDataEnricher events = new EventDataEnricher(context, settings(), 1, "s", 0L);
        AdSessionManager manager = manager("requestQueue", events, "network", new AppContextHolder(context));
        config.mapper = new TrackerUrlCollector(new SharedConfig());
        config.mapper.host = new JSONObject();
        core.eventQueue = null;
        core.sessionManager = manager;
        core.controller = new AdQualityController(null, manager, "1.0", new CallContext(22), null);
        core.controller.pendingRequests.put("net", "timeout");
        core.appContext = context;
        try {
            int before = events.state;
            AdQualityTask init = new AdQualityTask(new InitRequest(core, context, "a", true, true, false), 20);
            AdQualityTask report = new AdQualityTask(init, 21);
            report.run();
            drain(EventQueue.getHandler(), Dispatcher.handler, Dispatcher.sharedExecutor, events.handler);
            assertEquals(before, events.state);

            new PostedTask(10, new DeferredTask(null, "", new Tracker(report), 7), "marker").run();
            drain(Dispatcher.sharedExecutor, events.handler);
            assertEquals(before + 1, events.state);
        } finally {
            core.eventQueue = savedQueue;
            core.sessionManager = null;
            core.controller = null;
            config.mapper = savedMapper;
        }
    }

    /** With tracking on, a tracked event is broadcast through the SDK's local registry; nothing registers in it. */
    @Test
    public void trackedEventIsBroadcastLocally() throws Exception {
        AdQualityCore core = AdQualityCore.getInstance();
        boolean tracking = core.trackingEnabled;
        core.appContext = context;
        SdkInitTask init = new SdkInitTask(core, new ISAdQualityConfig.Builder().build(), "app-key", null, (Application) context, null);
        AdSessionManager manager = manager("pendingObservers", new ArrayList());
        manager.addObserver(new EventObserver(init));
        BroadcastRegistry.instance = null;
        try {
            core.trackingEnabled = false;
            manager.handleEvent(new JSONObject());
            drain(Dispatcher.handler);
            assertNull(BroadcastRegistry.instance);

            core.trackingEnabled = true;
            manager.handleEvent(new JSONObject().put("n", 1));
            drain(Dispatcher.handler);
            assertSame(context.getApplicationContext(), BroadcastRegistry.instance.context);
            assertTrue(BroadcastRegistry.instance.receiversByAction.isEmpty());
        } finally {
            core.trackingEnabled = tracking;
        }
    }

    /**
     * A script-made receiver calls its script function with (receiver, context, intent) and its own arguments,
     * at once or on the SDK thread. A function's parameters and body sit under one hidden key, so this one has no
     * parameters and the call is reported for its argument count.
     */
    @Test
    public void scriptReceiverCallsItsFunction() throws Exception {
        reportTo();
        ActionInput input = input();
        ScriptExecutor function = input.findScript("");
        WebViewBridge builtin = new WebViewBridge(1);
        ScopedBroadcastReceiver now = (ScopedBroadcastReceiver) builtin.invoke(
                new ArrayList(Arrays.asList(function, Arrays.asList("extra"), true)), input.callContext);
        ScopedBroadcastReceiver later = (ScopedBroadcastReceiver) builtin.invoke(
                new ArrayList(Arrays.asList(function)), input.callContext);

        now.onReceive(context, new Intent("a"));
        assertTrue(reported("null" + 0 + 4));
        later.onReceive(context, new Intent("a"));
        drain(Dispatcher.handler);
        assertTrue(reported("null" + 0 + 3));
    }

    /**
     * The executor monitor copies an ad SDK's pool and calls the script hook (hidden name) with itself and the
     * task before running it. Its bridge handler key is hidden too: asked by that key, the bridge reaches the last
     * handler registered under the empty name, which fails and is reported.
     */
    @Test
    public void executorMonitorCallsTheHookThenRuns() throws Exception {
        reportTo();
        ActionInput input = input();
        AmazonBridge router = new AmazonBridge("aps");
        router.handlers = router.buildHandlerMap();
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 2, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        ArrayList args = new ArrayList(Arrays.asList(pool));
        int reports = reporter.sentKeys.size();
        assertNull(router.invoke2(input, AmazonBridge.MONITORED_EXECUTOR_KEY, args, input.callContext, input.scope));
        assertEquals(reports + 1, reporter.sentKeys.size());

        MonitoredExecutor monitored = (MonitoredExecutor) new ExecutorFactory(router, 0).invoke(args, input.callContext);
        assertSame(pool.getQueue(), monitored.getQueue());
        CountDownLatch ran = new CountDownLatch(1);
        monitored.execute(ran::countDown);
        assertTrue(reported("null" + 0 + 2));
        assertTrue(ran.await(10, TimeUnit.SECONDS));
        monitored.close();
        assertTrue(monitored.isTerminated());
        pool.shutdown();
    }
}
