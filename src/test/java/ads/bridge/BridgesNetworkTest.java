package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.applovin.communicator.AppLovinCommunicator;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.chartboost.sdk.Chartboost;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BridgesNetworkTest {

    private static ArrayList args(Object... values) {
        return new ArrayList(Arrays.asList(values));
    }

    // The registry's network keys are hidden, so its lists collapse onto one key; the last list's descriptor
    // still probes its SDK and builds its bridge.
    @Test
    public void registryDescriptorBuildsItsBridge() {
        assertEquals(1, AdParamRegistry.parameterRules.size());
        List list = (List) AdParamRegistry.parameterRules.values().iterator().next();
        AdNetworkInfo info = (AdNetworkInfo) list.get(0);
        assertEquals(AudienceNetworkActivity.class, info.getAdClass());
        assertTrue(info.createAdapter() instanceof FacebookBridge);
        assertTrue(new ProviderSpec(0).createAdapter() instanceof UnityServicesAdapter);
        assertTrue(new MyTargetNetworkInfo().createAdapter() instanceof MyTargetBridge);
    }

    // A written bridge reads its SDK version from a static field whose name is hidden, so the version is
    // null (the network is then reported as unsupported) and nothing is cached.
    @Test
    public void versionOfWrittenBridgeStopsAtHiddenFieldName() {
        AbstractBridge bridge = new ChartboostSdkInfo().createAdapter();
        assertNull(bridge.getCachedName());
        assertNull(bridge.cachedName);
    }

    // The version check (SwitchTask 2, as AdDispatchTask posts it) takes a network's bridge, named by its SDK's
    // version, into the session when the connector's range holds the version, and refuses it when not. The range's
    // two keys are hidden (one key), so the range is set on the parsed connector. Amazon's version pattern is hidden,
    // so its bridge names no version, but its start goes on to its status entry (then stops at the loader, which init
    // cannot make). The Google version class's hash guard never matches its hidden name, so the lookup falls to
    // MobileAds.
    @Test
    public void bridgeVersionsFitARange() throws Exception {
        ConfigManager config = SingletonBase.getInstance();
        Object savedHost = config.host;
        CachedJsonReader savedMetrics = config.metrics;
        config.host = new JSONObject();
        config.metrics = new CachedJsonReader(new SharedConfig());
        config.metrics.host = new JSONObject();
        try {
            AdNetworkInfo[] networks = {new AdMobDescriptor(), new ProviderSpec(1), new FiveNetwork(),
                    new GdtNetworkInfo(), new YandexNetworkInfo(), new MaioAdapterInfo(), new PresageAdapterInfo(),
                    new FacebookNetworkInfo()};
            for (AdNetworkInfo network : networks) {
                for (String max : new String[]{"99", "0"}) {
                    AdQualityController controller =
                            new AdQualityController(null, null, "1.0", new CallContext(22), null);
                    ConnectorConfig program = new ConnectorConfig("{\"\": {}}", controller.serializationRegistry);
                    Candidate candidate = new Candidate(null, program, controller.requestQueue, controller.stateLock,
                            network.createAdapter());
                    candidate.config.minVersion = "0";
                    candidate.config.maxVersion = max;
                    new SwitchTask(controller, candidate, "id", "s", 2).run();
                    assertEquals(network.getClass().getName(), max.equals("99"),
                            controller.sessions.contains(candidate));
                }
            }
            AbstractBridge google = new AdMobDescriptor().createAdapter();
            assertSame(MobileAds.class, google.findClassByName(GmsVersionProvider.VERSION_CLASS_NAME));

            AdQualityController controller = new AdQualityController(null, null, "1.0", new CallContext(22), null);
            new SdkInitTask(controller, "amazon", RuntimeEnvironment.getApplication(), "s",
                    Arrays.asList(new AmazonNetworkInfo()), null).run();
            assertTrue(controller.statusByName.containsKey("amazon"));
        } finally {
            config.host = savedHost;
            config.metrics = savedMetrics;
        }
    }

    // A script call reaches the handler through invoke2 and works on the SDK's objects; a wrong argument
    // or an unknown name gives null.
    @Test
    public void scriptCallReachesHandlerThroughInvoke2() {
        AbstractBridge bridge = new ProviderSpec(0).createAdapter();
        bridge.handlers = bridge.buildHandlerMap();
        IUnityAdsListener listener = new IUnityAdsListener() {};
        CallContext context = new CallContext(0);

        assertNull(bridge.invoke2(null, "", args(listener), context, null));
        assertSame(listener, UnityAds.getListener());

        assertNull(bridge.invoke2(null, "", args("not a listener"), context, null));
        assertSame(listener, UnityAds.getListener());
        assertNull(bridge.invoke2(null, "unknown", args(listener), context, null));
    }

    // The hidden marker is empty, so every name goes to Class.forName; the bridge's own class map answers
    // its (hidden) keys.
    @Test
    public void scriptResolvesSdkClassByName() {
        AbstractBridge bridge = new ChartboostSdkInfo().createAdapter();
        assertEquals(Chartboost.class, bridge.resolveClass(Chartboost.class.getName(), false));
        assertNull(bridge.resolveClass("no.such.Type", false));
        assertEquals(Chartboost.class, bridge.findClassByName(""));
    }

    // The executor wrapper reports the call and still runs the task; the listener wrapper hands callbacks
    // on to the app's listener and gives the original back.
    @Test
    public void wrappersReportAndForward() throws Exception {
        AmazonBridge router = (AmazonBridge) new AmazonNetworkInfo().createAdapter();
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue());
        ThreadPoolExecutor monitored = (ThreadPoolExecutor) new ExecutorFactory(router, 0)
                .invoke(args(pool), new CallContext(0));
        CountDownLatch ran = new CountDownLatch(1);
        monitored.execute(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        monitored.shutdown();
        pool.shutdown();

        final int[] clicks = {0};
        AdListener appListener = new AdListener() {
            @Override
            public void onAdClicked() {
                clicks[0]++;
            }
        };
        AdListener wrapper = (AdListener) new AdListenerWrapperFactory().invoke(args(appListener), null);
        wrapper.onAdClicked();
        assertEquals(1, clicks[0]);
        assertSame(appListener, ((ValueSupplier) wrapper).getValue());
    }

    // The three built-in handlers, registered by the bridge as AdDispatchTask has it do; the hidden keys leave the class lookup
    // (mode 0) in the map, and modes 2 and 1 set and report the name override.
    @Test
    public void bridgeSelfService() {
        AbstractBridge bridge = new ProviderSpec(0).createAdapter();
        bridge.installHandlers();
        assertEquals(1, bridge.handlers.size());
        assertEquals(String.class, bridge.invoke2(null, "", args(String.class.getName()), null, null));

        assertEquals(false, new BridgeHandler(bridge, 1).invoke(args(), null));
        new BridgeHandler(bridge, 2).invoke(args("1.2.3"), null);
        assertEquals(true, new BridgeHandler(bridge, 1).invoke(args(), null));
        assertEquals("1.2.3", bridge.getName());
    }

    // A bridge that takes its version from its own name splits the name, without asking getName() again.
    @Test
    public void tokenSplitVersionComesFromName() {
        AbstractBridge bridge = new TokenSplitBase("ab") {
            @Override
            public HashMap buildHandlerMap() {
                return new HashMap();
            }

            @Override
            public Class findClassByName(String name) {
                return null;
            }
        };
        assertEquals("b", bridge.getName());
    }

    // Listener handlers the bridges register again. Facebook's interstitial hook hands the script an SDK
    // listener that gives the app's listener back, and the rewarded hook refuses an interstitial listener
    // (null through invoke2); Yandex's rewarded listener, set by its setter, is read back by its getter.
    @Test
    public void restoredListenerHandlers() {
        AbstractBridge facebook = new FacebookNetworkInfo().createAdapter();
        InterstitialAdListener appListener = new InterstitialAdListener() {};
        CallContext context = new CallContext(0);
        Object hook = new FacebookBridgeInvoker(facebook, 1).invoke(args(appListener), context);
        assertTrue(hook instanceof InterstitialAdListener);
        assertSame(appListener, ((ValueSupplier) hook).getValue());
        facebook.handlers = new HashMap();
        facebook.handlers.put(FacebookBridge.keyRewardedListener, new FacebookBridgeInvoker(facebook, 0));
        assertNull(facebook.invoke2(null, FacebookBridge.keyRewardedListener, args(appListener), context, null));

        RewardedAd ad = new RewardedAd();
        RewardedAdEventListener listener = new RewardedAdEventListener() {};
        new RewardedListenerSetter().invoke(args(ad, listener), context);
        assertSame(listener, new RewardedAdListenerGetter().invoke(args(ad), context));
    }

    // A script's AppLovin communicator subscription hands each message of the topic to the script's function (hidden
    // name) with the subscriber; the function takes no parameters, so ScriptExecutor reports the two arguments.
    @Test
    public void communicatorMessageReachesScript() throws Exception {
        EventReporter reporter = new EventReporter(null, null);
        AdUtils.reporterRef = new WeakReference(reporter);
        ActionInput input = NetworkJobsTest.input();
        AppLovinBridge bridge = (AppLovinBridge) new AppLovinNetworkInfo().createAdapter();
        Context app = RuntimeEnvironment.getApplication();
        new CommunicatorSubscriber(bridge).invoke(args(app, "id", "topic"), input.callContext);
        AppLovinCommunicator.getInstance(app).getMessagingService()
                .publish(new AppLovinCommunicatorMessage(new Bundle(), "topic", null));
        AdUtils.reporterRef = null;
        String mismatch = "null" + 0 + 2;
        assertTrue(reporter.sentKeys.contains(mismatch + Integer.toHexString(mismatch.hashCode())));
    }
}
