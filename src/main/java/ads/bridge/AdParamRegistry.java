/*
 * Builds a read-only ordered map of parameter rules once, at class initialization, together with a
 * three-entry key list and a default label. The static block runs three groups of AdUtils.putRule
 * calls that pass a key from one call to the next. Each group ends by mapping the last returned
 * key to a list of further network descriptors, and the next group starts from a newly decrypted
 * key. The class declares only static members.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AdParamRegistry {
    public static final String defaultLabel = StringFog.decrypt("", "");
    /**
     * Arrays.asList gives a fixed-size list: set works, but add and remove throw
     * UnsupportedOperationException.
     */
    public static final List knownKeys = Arrays.asList(new String[]{StringFog.decrypt("", ""),
            StringFog.decrypt("", ""), StringFog.decrypt("", "")});
    public static final Map parameterRules;

    static {
        // LinkedHashMap keeps insertion order, so iteration follows the order of the calls below.
        LinkedHashMap map = new LinkedHashMap<>();
        // Keys are chained: each helper call takes the current key and returns the next one.
        String key = StringFog.decrypt("", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{new AdMobDescriptor()}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{new AmazonNetworkInfo()}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{new BidMachineNetworkInfo()}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{new ChartboostSdkInfo()}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{new FiveNetwork()}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{new GdtNetworkInfo()}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{new HyBidNetworkInfo()}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{new InneractiveNetworkInfo()}, map, key, "", "");
        // The key returned here is not assigned back to key; it goes straight into the map with
        // the two descriptors as its value, which closes the first group.
        map.put(AdUtils.putRule(new AdNetworkInfo[]{new MBridgeAdapterInfo(), new MintegralNetwork()}, map, key, "", ""),
                Arrays.asList(new AdNetworkInfo[]{new TikTokNetworkInfo(1), new PangleSdkInfo(1)}));
        // A new starting key begins the second group, independent of the keys produced above.
        key = StringFog.decrypt("", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{new MaioAdapterInfo()}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{new AwesomeAdsAdapterInfo()}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{new MolocoNetworkInfo()}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{new MyTargetNetworkInfo()}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{new OguryNetworkInfo(), new PresageAdapterInfo()}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{new HyprMXNetworkInfo()}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{new TapjoyAdapterInfo()}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{new VungleAdsNetworkInfo(1), new VungleNetworkInfo(1)}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{new ProviderSpec(0)}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{new ProviderSpec(1)}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{new YandexNetworkInfo()}, map, key, "", "");
        map.put(AdUtils.putRule(new AdNetworkInfo[]{new AppLovinNetworkInfo()}, map, key, "", ""),
                Arrays.asList(new AdNetworkInfo[]{new SmaatoNetworkInfo()}));
        key = StringFog.decrypt("", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{new FairBidNetworkInfo()}, map, key, "", "");
        map.put(AdUtils.putRule(new AdNetworkInfo[]{new InMobiNetworkInfo()}, map, key, "", ""),
                Arrays.asList(new AdNetworkInfo[]{new FacebookNetworkInfo()}));
        // The unmodifiable wrapper rejects writes, so the rules cannot be changed through
        // parameterRules after this block.
        parameterRules = Collections.unmodifiableMap(map);
    }
}
