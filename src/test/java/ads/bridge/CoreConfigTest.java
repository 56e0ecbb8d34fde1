package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The remote configuration, the network gate and the per-activity config, started where init would start them
 * (AdQualityCore.completeInit and the config it sets up), since init itself stops earlier at the hidden server key.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreConfigTest {
    private Application app;
    private AdQualityCore core;
    private ConfigManager config;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        core = AdQualityCore.getInstance();
        config = SingletonBase.getInstance();
        init = new SdkInitTask(core, new ISAdQualityConfig.Builder().build(), "app-key", null, app, null);
        // init stops before it sets these (initStopsAtTheHiddenStoreName): the empty config it would set
        config.host = new JSONObject();
        config.owner = new SharedConfig();
    }

    private SdkInitTask init;

    /** Waits until the SDK thread has run everything posted before. */
    static void awaitSdkThread() throws InterruptedException {
        CountDownLatch idle = new CountDownLatch(1);
        Dispatcher.post(idle::countDown);
        assertTrue(idle.await(10, TimeUnit.SECONDS));
    }

    // The store's name and table are hidden (empty): init stops at its first line, opening the store.
    @Test
    public void initStopsAtTheHiddenStoreName() {
        try {
            config.init(app, new AppContextHolder(app), core.configKeys, new CallContext(init, 25), false);
            fail("the store opens under an empty name");
        } catch (StringIndexOutOfBoundsException expected) {
            // nothing after the store is set up
        }
    }

    // The timeout armed by load(..., true): the network receiver never registers (its service name is hidden),
    // so the listeners hear no network rather than a config timeout.
    @Test
    public void configLoadTimeoutWithoutNetworkReportsNoNetworkConnection() throws InterruptedException {
        CoreInitTest.Answer answer = new CoreInitTest.Answer();
        core.listeners.add(answer);
        config.contextHolder = new AppContextHolder(app);
        config.callback = new CallContext(init, 25);

        new InitTimeoutTask(config, 1).run();

        assertTrue(answer.done.await(10, TimeUnit.SECONDS));
        assertEquals(ISAdQualityInitError.NO_NETWORK_CONNECTION, answer.error);
        core.listeners.remove(answer);
    }

    @Test
    public void failedServerAnswerIsRetried() throws Exception {
        TrackerHost callback = new TrackerHost(config, app, core.settings, 14, false);

        config.retryAttempt = 0;
        callback.onLoaded(new HttpResult("", 500, "", 1));
        assertEquals(1, config.retryAttempt);
        awaitSdkThread();
    }

    @Test
    public void requestWaitsForTheNetwork() {
        AppContextHolder holder = new AppContextHolder(app);
        TrackerHost callback = new TrackerHost(config, app, core.settings, 14, false);
        ConfigRequest request = new ConfigRequest(new JSONObject(), "", core.settings, app, false);

        new DeferredTask(holder, callback, request, 6).run();

        assertEquals(1, holder.store.listeners.size());
    }

    @Test
    public void activityWithoutOwnConfigGetsTheDefault() {
        assertNotNull(AdCacheManager.getInstance().getAdFor(null));
    }
}
