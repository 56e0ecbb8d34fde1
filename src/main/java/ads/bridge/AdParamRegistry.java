package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AdParamRegistry {
    public static final String defaultLabel = StringFog.decrypt("", "");
    public static final List knownKeys = Arrays.asList(new String[]{StringFog.decrypt("", ""),
            StringFog.decrypt("", ""), StringFog.decrypt("", "")});
    public static final Map parameterRules;

    static {
        LinkedHashMap map = new LinkedHashMap<>();
        // Keys are chained: each helper call takes the current key and returns the next one.
        String key = StringFog.decrypt("", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{}, map, key, "", "");
        map.put(AdUtils.putRule(new AdNetworkInfo[]{}, map, key, "", ""),
                Arrays.asList(new AdNetworkInfo[]{new MobileAdsSdkInfo(1), new PangleSdkInfo(1)}));
        key = StringFog.decrypt("", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{}, map, key, "", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{}, map, key, "", "");
        map.put(AdUtils.putRule(new AdNetworkInfo[]{}, map, key, "", ""),
                Arrays.asList(new AdNetworkInfo[]{new SmaatoAdapter()}));
        key = StringFog.decrypt("", "");
        key = AdUtils.putRule(new AdNetworkInfo[]{}, map, key, "", "");
        map.put(AdUtils.putRule(new AdNetworkInfo[]{}, map, key, "", ""),
                Arrays.asList(new AdNetworkInfo[]{new BasicSdkInfo()}));
        parameterRules = Collections.unmodifiableMap(map);
    }
}
