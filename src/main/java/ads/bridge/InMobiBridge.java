/*
 * Binds InMobi SDK classes to the generic bridge layer. computeName asks AdSession.resolveValue
 * for a value on AdUnit and returns it. buildHandlerMap registers nine invokers, each under a
 * string key. findClassByName turns class-name strings into the SDK classes linked at compile
 * time. Every key and class-name string is computed once, by StringFog.decrypt, when the class
 * initialises, so lookups compare against those values.
 */
package ads.bridge;

import ads.core.AdSession;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.media.ads.network.common.model.Ad;
import com.inmobi.media.ads.network.common.model.AdResponse;
import com.inmobi.media.ads.network.common.model.AdSet;
import com.inmobi.media.ads.network.common.model.ContextData;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class InMobiBridge extends AbstractBridge {
    /**
     * Handler keys, one per invoker put in buildHandlerMap; if two keys were equal, the later put
     * would replace the earlier invoker in the HashMap.
     */
    public static final String DATA_MODEL_GETTER_KEY = StringFog.decrypt("", "");
    public static final String MARKUP_TYPE_RESOLVER_KEY = StringFog.decrypt("", "");
    public static final String AD_SETS_GETTER_KEY = StringFog.decrypt("", "");
    public static final String IN_MOBI_PLACEMENT_ID_PROVIDER_KEY = StringFog.decrypt("", "");
    public static final String AD_SET_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String AD_SET_REWARDED_GETTER_KEY = StringFog.decrypt("", "");
    public static final String CONTEXT_DATA_GETTER_KEY = StringFog.decrypt("", "");
    public static final String IN_MOBI_CONTEXT_DATA_PROVIDER_KEY = StringFog.decrypt("", "");
    public static final String IN_MOBI_REWARDS_GETTER_KEY = StringFog.decrypt("", "");
    /**
     * Class-name strings compared in findClassByName from top to bottom, so the first equal
     * constant decides the class returned.
     */
    public static final String AD_UNIT_CLASS = StringFog.decrypt("", "");
    public static final String AD_CONTAINER_CLASS = StringFog.decrypt("", "");
    public static final String AD_RESPONSE_CLASS = StringFog.decrypt("", "");
    public static final String AD_SET_CLASS = StringFog.decrypt("", "");
    public static final String CONTEXT_DATA_CLASS = StringFog.decrypt("", "");
    public static final String AD_CLASS = StringFog.decrypt("", "");
    /**
     * Passed with AdUnit.class and a null third argument to AdSession.resolveValue in computeName.
     */
    public static final String VERSION_FIELD = StringFog.decrypt("", "");

    public InMobiBridge(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return AdSession.resolveValue(VERSION_FIELD, AdUnit.class, null);
    }

    @Override
    public final HashMap buildHandlerMap() {
        // A new map and new invoker instances on every call; nothing is cached on the bridge, so
        // callers may change the returned map freely.
        HashMap map = new HashMap();
        map.put(DATA_MODEL_GETTER_KEY, new DataModelGetter());
        map.put(MARKUP_TYPE_RESOLVER_KEY, new MarkupTypeResolver());
        map.put(AD_SETS_GETTER_KEY, new AdSetsGetter());
        map.put(IN_MOBI_PLACEMENT_ID_PROVIDER_KEY, new InMobiPlacementIdProvider());
        map.put(AD_SET_EXTRACTOR_KEY, new AdSetExtractor());
        map.put(AD_SET_REWARDED_GETTER_KEY, new AdSetRewardedGetter());
        map.put(CONTEXT_DATA_GETTER_KEY, new ContextDataGetter());
        map.put(IN_MOBI_CONTEXT_DATA_PROVIDER_KEY, new InMobiContextDataProvider());
        map.put(IN_MOBI_REWARDS_GETTER_KEY, new InMobiRewardsGetter());
        return map;
    }

    @Override
    public final Class findClassByName(String className) {
        // Uses className.equals, so a null className throws NullPointerException, while an unknown
        // name falls through to null instead of throwing.
        if (className.equals(AD_UNIT_CLASS)) {
            return AdUnit.class;
        }
        if (className.equals(AD_CONTAINER_CLASS)) {
            return AdContainer.class;
        }
        if (className.equals(AD_RESPONSE_CLASS)) {
            return AdResponse.class;
        }
        if (className.equals(AD_SET_CLASS)) {
            return AdSet.class;
        }
        if (className.equals(CONTEXT_DATA_CLASS)) {
            return ContextData.class;
        }
        if (className.equals(AD_CLASS)) {
            return Ad.class;
        }
        return null;
    }
}
