package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.sun.net.httpserver.HttpServer;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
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
    }

    private static SettingsStore settings() {
        SettingsStore store = new SettingsStore();
        store.appKey = "app-key";
        return store;
    }

    /** J1: the signed POST waits for connectivity, and once online stops at the hidden request method. */
    @Test
    public void signedPostParksOfflineThenFailsAtHiddenMethod() throws Exception {
        AppContextHolder holder = new AppContextHolder(context);
        CountDownLatch done = new CountDownLatch(1);
        final Object[] seen = new Object[2];
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onFailed(TimedConfig config, String reason) {
                seen[0] = "failed";
                seen[1] = config;
                done.countDown();
            }

            @Override
            public void onLoaded(TimedConfig config) {
                seen[0] = "loaded";
                done.countDown();
            }
        };
        ConfigRequest request = new ConfigRequest(new JSONObject().put("n", 1), url, settings(), context, false);

        new DeferredTask(holder, callback, request, 6).run();
        assertEquals(1, holder.store.listeners.size());
        DispatchTask2 parked = (DispatchTask2) holder.store.listeners.iterator().next();

        holder.store.registered = true;
        parked.run();
        assertTrue(holder.store.listeners.isEmpty());
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals("failed", seen[0]);
        assertNull(seen[1]);
        assertEquals(0, requests.get());
    }

    /** J1, encrypted: no envelope is built; the signed body's charset name is hidden. */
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

    /** J2: the signed GET stops at the hidden request method before it connects. */
    @Test
    public void signedGetStopsAtHiddenMethod() {
        assertNull(SignedHttpClient.sendGet(url));
        assertEquals(0, requests.get());
    }

    /** J3: an event is counted, numbered and enriched with the device info before it goes on to storage. */
    @Test
    public void eventIsCountedNumberedAndEnriched() throws Exception {
        AppState config = SingletonBase.getInstance();
        Object saved = config.host;
        config.host = new JSONObject();
        try {
            EventDataEnricher enricher = new EventDataEnricher(context, settings(), 0, "unit", 1000L);
            new EventDispatchTask(enricher, "", new JSONObject(), null, true, new ads.core.AdSession(null, null, 9, false)).execute();
            assertEquals(1, enricher.requestCount);
            assertEquals(2, enricher.state);
        } finally {
            config.host = saved;
        }
    }

    /**
     * J5: reportError reaches the EventReporter, which dedupes by label and action and samples at the config rate
     * (needs the AdUtils.reportError -> EventReporter.sendEvent join, held back while EventReporter is excluded).
     */
    @Test
    public void reportErrorReachesEventReporter() throws Exception {
        AppState config = SingletonBase.getInstance();
        Object saved = config.host;
        synchronized (config) {
            config.host = new JSONObject().put("", 0);
        }
        EventReporter reporter = new EventReporter(Dispatcher.sharedExecutor, null);
        AdUtils.reporterRef = new WeakReference(reporter);
        try {
            AdUtils.reportError("module", "message", "e1", new IllegalStateException(), null, null, true, false, false);
            AdUtils.reportError("module", "message", "e1", null, null, null, true, false, false);
            assertEquals(1, reporter.sentKeys.size());
            assertTrue(reporter.sentKeys.contains("message" + "" + "e1"));
            AdUtils.logError("tag", "not reported", null, false);
            assertEquals(1, reporter.sentKeys.size());
        } finally {
            AdUtils.reporterRef = null;
            config.host = saved;
        }
    }

    /** J6: the encrypted store cannot be opened: its key derivation and cipher names are hidden. */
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

    /** J7: a failed network integration is printed as a warning with its tag. */
    @Test
    public void integrationStatusIsLoggedAsWarning() {
        ErrorReporter status = new ErrorReporter("somenetwork");
        status.versionName = "9.9";
        status.detail = DetailLevel.values()[3];
        status.report(LogSeverity.ERROR);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.type == Log.WARN && l.msg.contains("somenetwork")));
    }

    /** J8: public log lines follow the app's log level; internal logging prints everything. */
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

    /** J9: device, network, memory and screen info is collected; every hidden key is the same empty name. */
    @Test
    public void deviceInfoCollapsesUnderHiddenKey() throws Exception {
        JSONObject info = new DeviceInfoCollector(context, settings(), 1000L).collectInfo(new JSONObject(), true, true, true);
        assertEquals(1, info.length());
        assertTrue(info.has(""));
    }

    /** J10: a connectivity broadcast does not open the gate: the connectivity service name is hidden. */
    @Test
    public void connectivityGateStaysClosed() throws Exception {
        NetworkStateReceiver receiver = new NetworkStateReceiver(context);
        AtomicInteger runs = new AtomicInteger();
        receiver.listeners.add((Callback) runs::incrementAndGet);
        receiver.onReceive(context, new Intent(""));
        CountDownLatch drained = new CountDownLatch(1);
        Dispatcher.post(drained::countDown);
        assertTrue(drained.await(10, TimeUnit.SECONDS));
        assertFalse(receiver.isRegistered());
        assertEquals(0, runs.get());
        assertFalse(NetworkStateReceiver.isConnected(receiver, null));
    }

    /** J10: when connectivity comes back the gate opens and every parked request runs; when it goes it closes. */
    @Test
    public void reconnectRunsParkedRequests() {
        NetworkStateReceiver receiver = new NetworkStateReceiver(context);
        AtomicInteger runs = new AtomicInteger();
        receiver.listeners.add((Callback) runs::incrementAndGet);
        DeferredTask broadcast = new DeferredTask(receiver, new Intent(""), context, 4);
        new TaskRunner2(broadcast, 1).run();
        assertTrue(receiver.isRegistered());
        assertEquals(1, runs.get());
        new TaskRunner2(broadcast, 0).run();
        assertFalse(receiver.isRegistered());
        assertEquals(1, runs.get());
    }

    /** J12: the integrity checks run without the system services their hidden names would give. */
    @Test
    public void integritySignalsWithoutHiddenServices() {
        SignalResult device = new DeviceInfoCollector2(context).provide();
        assertTrue(device.items.contains(51));
        assertFalse(device.enabled);
        SignalResult sensors = new SensorDataCollector(context).provide();
        assertEquals(Arrays.asList(60), sensors.items);
        assertFalse(sensors.enabled);
    }

    /** J13: custom mediation revenue becomes a verified status payload. */
    @Test
    public void customRevenueIsVerifiedStatus() throws Exception {
        ISAdQualityCustomMediationRevenue revenue = new ISAdQualityCustomMediationRevenue.Builder()
                .setMediationNetwork(ISAdQualityMediationNetwork.MAX).setRevenue(0.5).setPlacement("p").build();
        JSONObject json = MediationRevenueReporter.buildRevenueJson(null, revenue);
        assertTrue(json.getJSONObject("").getBoolean(""));
    }
}
