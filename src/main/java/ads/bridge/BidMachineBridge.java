/*
 * Gives callers access to the BidMachine SDK by key and by name. computeName reads a version field
 * of BidMachine through AdSession.resolveValue. buildHandlerMap registers fourteen invokers, which
 * read ads, request parameters and protobuf payloads and attach listeners to interstitial and
 * rewarded ads. findClassByName maps twelve known names to BidMachine and protobuf classes. All
 * keys and names are constants set at class load, so every lookup is a plain string compare.
 */
package ads.bridge;

import ads.core.AdSession;

import com.explorestack.protobuf.Any;
import com.explorestack.protobuf.ByteString;
import com.explorestack.protobuf.adcom.Ad;
import com.ironsource.adqualitysdk.sdk.StringFog;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.BidMachine;
import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;
import io.bidmachine.protobuf.RequestExtension;
import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedListener;

import java.util.HashMap;

public final class BidMachineBridge extends AbstractBridge {
    /**
     * Fourteen handler keys, one per entry in buildHandlerMap, so changing a key's text changes
     * the key callers must use.
     */
    public static final String ANY_VALUE_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String UTF8_STRING_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String DISPLAY_ADM_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String DISPLAY_RESOLVER_KEY = StringFog.decrypt("", "");
    public static final String BID_MACHINE_AD_TYPE_READER_KEY = StringFog.decrypt("", "");
    public static final String BID_MACHINE_PLACEMENT_ID_GETTER_KEY = StringFog.decrypt("", "");
    public static final String BID_MACHINE_INTERSTITIAL_LISTENER_SETTER_KEY = StringFog.decrypt("", "");
    public static final String SELLER_ID_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_LISTENER_BINDER_KEY = StringFog.decrypt("", "");
    public static final String AD_DOMAIN_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String AD_EXT_PROTO_EXTRACTOR_KEY = StringFog.decrypt("", "");
    public static final String BANNER_GETTER_KEY = StringFog.decrypt("", "");
    public static final String EXT_PROTO_LIST_FUNCTION_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_EXTRACTOR_KEY = StringFog.decrypt("", "");
    /**
     * Names compared in findClassByName, which must stay distinct because the first match in the
     * if chain wins.
     */
    public static final String BID_MACHINE_CLASS = StringFog.decrypt("", "");
    public static final String ANY_CLASS = StringFog.decrypt("", "");
    public static final String BYTE_STRING_CLASS = StringFog.decrypt("", "");
    public static final String AD_CLASS = StringFog.decrypt("", "");
    public static final String AD_REQUEST_PARAMETERS_CLASS = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_AD_CLASS = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_LISTENER_CLASS = StringFog.decrypt("", "");
    public static final String REQUEST_EXTENSION_CLASS = StringFog.decrypt("", "");
    public static final String REWARDED_AD_CLASS = StringFog.decrypt("", "");
    public static final String REWARDED_LISTENER_CLASS = StringFog.decrypt("", "");
    public static final String AD_DISPLAY_CLASS = StringFog.decrypt("", "");
    public static final String AD_DISPLAY_BANNER_CLASS = StringFog.decrypt("", "");
    /**
     * Name of the static field read from BidMachine to get the version.
     */
    public static final String VERSION_FIELD = StringFog.decrypt("", "");

    public BidMachineBridge(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        // BidMachine.class is the class the field is read from, and null goes through as the third
        // argument.
        return AdSession.resolveValue(VERSION_FIELD, BidMachine.class, null);
    }

    @Override
    public final HashMap buildHandlerMap() {
        // Builds a new map on each call, so callers get independent invoker instances, and a
        // repeated key text would let the later put replace the earlier handler.
        HashMap map = new HashMap();
        map.put(ANY_VALUE_EXTRACTOR_KEY, new AnyValueExtractor());
        map.put(UTF8_STRING_EXTRACTOR_KEY, new Utf8StringExtractor());
        map.put(DISPLAY_ADM_EXTRACTOR_KEY, new DisplayAdmExtractor());
        map.put(DISPLAY_RESOLVER_KEY, new DisplayResolver());
        map.put(BID_MACHINE_AD_TYPE_READER_KEY, new BidMachineAdTypeReader());
        map.put(BID_MACHINE_PLACEMENT_ID_GETTER_KEY, new BidMachinePlacementIdGetter());
        map.put(BID_MACHINE_INTERSTITIAL_LISTENER_SETTER_KEY, new BidMachineInterstitialListenerSetter());
        map.put(SELLER_ID_EXTRACTOR_KEY, new SellerIdExtractor());
        map.put(REWARDED_LISTENER_BINDER_KEY, new RewardedListenerBinder());
        map.put(AD_DOMAIN_EXTRACTOR_KEY, new AdDomainExtractor());
        map.put(AD_EXT_PROTO_EXTRACTOR_KEY, new AdExtProtoExtractor());
        map.put(BANNER_GETTER_KEY, new BannerGetter());
        map.put(EXT_PROTO_LIST_FUNCTION_KEY, new ExtProtoListFunction());
        map.put(VIDEO_EXTRACTOR_KEY, new VideoExtractor());
        return map;
    }

    @Override
    public final Class findClassByName(String className) {
        // Checked in order, and className must not be null because equals is called on it.
        if (className.equals(BID_MACHINE_CLASS)) {
            return BidMachine.class;
        }
        if (className.equals(ANY_CLASS)) {
            return Any.class;
        }
        if (className.equals(BYTE_STRING_CLASS)) {
            return ByteString.class;
        }
        if (className.equals(AD_CLASS)) {
            return Ad.class;
        }
        if (className.equals(AD_REQUEST_PARAMETERS_CLASS)) {
            return AdRequestParameters.class;
        }
        if (className.equals(INTERSTITIAL_AD_CLASS)) {
            return InterstitialAd.class;
        }
        if (className.equals(INTERSTITIAL_LISTENER_CLASS)) {
            return InterstitialListener.class;
        }
        if (className.equals(REQUEST_EXTENSION_CLASS)) {
            return RequestExtension.class;
        }
        if (className.equals(REWARDED_AD_CLASS)) {
            return RewardedAd.class;
        }
        if (className.equals(REWARDED_LISTENER_CLASS)) {
            return RewardedListener.class;
        }
        if (className.equals(AD_DISPLAY_CLASS)) {
            // Nested protobuf types are matched by their own names, separately from Ad itself.
            return Ad.Display.class;
        }
        if (className.equals(AD_DISPLAY_BANNER_CLASS)) {
            return Ad.Display.Banner.class;
        }
        // An unmatched name yields null.
        return null;
    }
}
