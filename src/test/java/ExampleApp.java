/*
 * Initializes the ad quality SDK under Robolectric, sets a segment, reports one custom revenue,
 * and then waits up to ten seconds for either init callback.
 */
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's part only: configure, initialize, set a segment, report a revenue, print what the SDK answered. */
@RunWith(RobolectricTestRunner.class)
public class ExampleApp {

    @Test
    public void run() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Whichever init callback fires counts this down, so a single answer releases the wait.
        CountDownLatch answered = new CountDownLatch(1);
        // A one-element array lets the anonymous listener write the answer, because captured
        // locals must be effectively final.
        String[] answer = new String[1];

        ISAdQualityConfig config = new ISAdQualityConfig.Builder()
                .setLogLevel(ISAdQualityLogLevel.INFO)
                .setAdQualityInitListener(new ISAdQualityInitListener() {
                    @Override
                    public void adQualitySdkInitSuccess() {
                        answer[0] = "init succeeded";
                        answered.countDown();
                    }

                    @Override
                    public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                        // The message is quoted, so an empty message stays visible and a null one
                        // prints as null.
                        answer[0] = "init failed: " + error + " (message: \"" + message + "\")";
                        answered.countDown();
                    }
                })
                .build();

        IronSourceAdQuality sdk = IronSourceAdQuality.getInstance();
        // The segment and revenue calls are made straight after initialize, before the listener's
        // answer is awaited.
        sdk.initialize(app, "example-app-key", config);
        sdk.setSegment(new ISAdQualitySegment.Builder()
                .setSegmentName("example-segment")
                .setLevel(3)
                .setIsPaying(false)
                .build());
        sdk.sendCustomMediationRevenue(new ISAdQualityCustomMediationRevenue.Builder()
                .setMediationNetwork(ISAdQualityMediationNetwork.SELF_MEDIATED)
                .setRevenue(0.01)
                .setPlacement("example-placement")
                .build());

        // Returns false after ten seconds with no callback. A failure callback also counts as
        // heard, so the test passes when init fails too.
        boolean heard = answered.await(10, TimeUnit.SECONDS);
        System.out.println("Ad quality SDK listener: " + (heard ? answer[0] : "no answer within 10 s"));
        assertTrue(heard);
    }
}
