package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Init started from the public API, as far as it runs with the hidden strings empty. */
@RunWith(RobolectricTestRunner.class)
public class CoreInitTest {

    static final class Answer implements ISAdQualityInitListener {
        final CountDownLatch done = new CountDownLatch(1);
        ISAdQualityInitError error;
        String message;
        boolean success;

        @Override
        public void adQualitySdkInitSuccess() {
            success = true;
            done.countDown();
        }

        @Override
        public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
            this.error = error;
            this.message = message;
            done.countDown();
        }
    }

    @Test
    public void initStopsAtTheServerKeyAndReportsExceptionOnInit() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Answer answer = new Answer();
        ISAdQualityConfig config = new ISAdQualityConfig.Builder().setUserId("user-1").setAdQualityInitListener(answer).build();

        IronSourceAdQuality.getInstance().initialize(app, "app-key", config);

        assertTrue(answer.done.await(10, TimeUnit.SECONDS));
        // SdkInitializer.initialize reads the hidden (empty) server key: EcPublicKey.fromHex fails, SdkInitTask catches it.
        assertEquals(ISAdQualityInitError.EXCEPTION_ON_INIT, answer.error);
        assertEquals("", answer.message);
        AdQualityCore core = AdQualityCore.getInstance();
        assertEquals("app-key", core.settings.appKey);
        assertNotNull(core.appContext);        // set just before SdkInitializer.initialize
        assertNull(core.contextHolder);        // set just after it: never reached
        CoreConfigTest.awaitSdkThread();
        assertTrue(core.listeners.isEmpty());  // the failure task clears the listeners it told, after telling them
    }
}
